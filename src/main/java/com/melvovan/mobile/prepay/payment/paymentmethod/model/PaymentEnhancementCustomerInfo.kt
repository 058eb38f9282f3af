/*
 * Per-customer-group display settings: view type and directly displayed line-item count.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class PaymentEnhancementCustomerInfo (
    val viewType: String? = null,
    val directDisplayedLineItems: Int? = null
)
