/*
 * Address verification outcomes, each holding a numeric code as a string from "0" to "5".
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class VerificationResult(val value: String){
    None("0"),
    Pass("1"),
    SuggestionDiscarded("2"),
    SuggestionAdopted("3"),
    SuggestionPartiallyAdopted("4"),
    NoSuggestion("5")
}
