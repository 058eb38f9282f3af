package com.garvatro.components.interfaces.model

/**
 * A card scheme a merchant can accept, with the name it is shown under.
 */
enum class CardSchemeName(val displayName: String) {
    AmericanExpress("American Express"),
    CartesBancaires("Cartes Bancaires"),
    ChinaUnionPay("China Union Pay"),
    DinersClubInternational("Diners Club International"),
    Discover("Discover"),
    JCB("JCB"),
    Mada("Mada"),
    Mastercard("Mastercard"),
    Visa("Visa");

    companion object {
        /** The shown name of [scheme], e.g. "American Express". */
        fun displayName(scheme: CardSchemeName): String = scheme.displayName
    }
}
