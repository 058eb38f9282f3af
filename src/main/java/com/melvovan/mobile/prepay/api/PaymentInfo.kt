/*
 * Holds three nullable strings: action type, action URL, transaction status.
 */
package com.melvovan.mobile.prepay.api

data class PaymentInfo(
    val actionType: String? = null,
    val actionUrl: String? = null,
    val transactionStatus: String? = null
)
