/*
 * Holds a flow token and a CVV token, both optional strings.
 */
package com.melvovan.mobile.prepay.api

data class PaymentAuthenticationToken(
    val FlowToken: String? = "",
    val CvvToken: String? = ""
)
