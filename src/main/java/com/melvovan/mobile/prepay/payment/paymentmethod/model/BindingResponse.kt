/*
 * Holds binding results as nullable strings; with no annotations, Gson uses the property names as
 * the JSON keys.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class BindingResponse(
    val paymentAccountId: String? = null,
    val paymentType: String? = null,
    val redirectUrl: String? = null,
    val transactionStatus: String? = null,
    val actionType: String? = null,
    val clientToken: String? = null
)
