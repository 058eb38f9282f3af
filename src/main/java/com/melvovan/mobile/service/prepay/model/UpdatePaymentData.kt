/*
 * Holds the order number, payment type and action URL for a payment update, each of which may be
 * null.
 */
package com.melvovan.mobile.service.prepay.model

data class UpdatePaymentData(
    val orderNumber: String?,
    val paymentType: String?,
    val actionUrl: String?
)
