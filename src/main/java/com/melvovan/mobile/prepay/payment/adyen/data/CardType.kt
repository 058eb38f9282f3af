package com.melvovan.mobile.prepay.payment.adyen.data

import java.util.regex.Pattern

/**
 * Card brands the payment forms can guess from the typed number, each with the Adyen txVariant it
 * is reported under and the prefix pattern of its numbers. A partial number matches as soon as its
 * digits are a possible start of a number of that brand.
 */
enum class CardType(val txVariant: String, pattern: String) {
    AMERICAN_EXPRESS("amex", "^3[47][0-9]{0,13}$"),
    CARTEBANCAIRE("cartebancaire", "^[4-6][0-9]{0,15}$"),
    CUP("cup", "^(62|81)[0-9]{0,17}$"),
    DINERS("diners", "^(36)[0-9]{0,12}$"),
    DISCOVER("discover", "^(6011[0-9]{0,12}|(644|645|646|647|648|649)[0-9]{0,13}|65[0-9]{0,14})$"),
    ELO(
        "elo",
        "^((((506699)|(506770)|(506771)|(506772)|(506773)|(506774)|(506775)|(506776)|(506777)|(506778)|(401178)|(438935)|" +
            "(451416)|(457631)|(457632)|(504175)|(627780)|(636368)|(636297))[0-9]{0,10})|((50676)|(50675)|(50674)|(50673)|" +
            "(50672)|(50671)|(50670))[0-9]{0,11})$"
    ),
    JCB("jcb", "^(352[8,9]{1}[0-9]{0,15}|35[4-8]{1}[0-9]{0,16})$"),
    MADA_CARD(
        "mada",
        "^(588845|440647|440795|446404|457865|968208|457997|474491|636120|417633|468540|468541|468542|468543|968201|" +
            "446393|409201|458456|484783|462220|455708|410621|455036|486094|486095|486096|504300|440533|489318|489319|" +
            "445564|968211|410685|406996|432328|428671|428672|428673|968206|446672|543357|434107|407197|407395|412565|" +
            "431361|604906|521076|529415|535825|543085|524130|554180|549760|968209|524514|529741|537767|535989|536023|" +
            "513213|520058|558563|588848|588850|585265|588983|588982|589005|508160|531095|530906|532013|605141|968204|" +
            "422817|422818|422819|428331|483010|483011|483012|589206|968207|406136|419593|439954|530060|531196|420132|" +
            "421141|588847|400861|968205|968203|968202|968210)[0-9]{0,13}$"
    ),
    MAESTRO("maestro", "^(5[0|6-8][0-9]{0,17}|6[0-9]{0,18})$"),
    MASTERCARD("mc", "^(5[1-5][0-9]{0,14}|2[2-7][0-9]{0,14})$"),
    NARANJA("naranja", "^(37|40|5[28])([279])\\d*$"),
    VISA("visa", "^4[0-9]{0,18}$"),
    ;

    private val numberPattern: Pattern = Pattern.compile(pattern)

    /**
     * Spaces and other separators are dropped first, so "4111 11" is judged as "411111".
     */
    fun isEstimateFor(cardNumber: String): Boolean =
        numberPattern.matcher(cardNumber.filter { it.isDigit() }).matches()

    companion object {
        /** Every brand this enum knows, in declaration order. */
        @JvmField
        val SUPPORTED_TYPES: List<CardType> = values().toList()
    }
}
