package com.melvovan.mobile.prepay.payment.adyen.data

/**
 * A card brand as Adyen names it (its txVariant, e.g. "visa", "mc"); brands from the bin lookup may
 * be ones [CardType] does not list.
 */
data class CardBrand(val txVariant: String) {
    constructor(cardType: CardType) : this(cardType.txVariant)
}
