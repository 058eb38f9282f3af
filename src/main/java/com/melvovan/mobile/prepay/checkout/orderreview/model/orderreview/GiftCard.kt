package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

/**
 * Gift card applied to the order.
 */
data class GiftCard(
    val giftCardId: String? = null,
    val appliedAmount: String? = null,
    val remainingBalance: String? = null,
    val maskedCardNumber: String? = null,
    val errorMessage: String? = null,
    val rawAppliedAmount: Double? = null,
)
