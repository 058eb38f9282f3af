/*
 * Nullable fields for updating an order: order number, payment details and an action URL.
 */
package com.melvovan.mobile.service.prepay.model

data class UpdateOrderData(
    val orderNumber: String?,
    val externalPaymentName: String?,
    val cardType: String?,
    val paymentType: Int?,
    val actionUrl: String?
)
