/*
 * Immutable display data for one gift card row, with amounts held as strings.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

data class GiftCardItemState(
    val id: String,
    val isSelected: Boolean = false,
    val appliedAmount: String?,
    val cardNumber: String,
    val remainingAmount: String
)
