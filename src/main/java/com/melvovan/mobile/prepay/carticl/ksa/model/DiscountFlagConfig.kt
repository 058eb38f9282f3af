/*
 * Groups five integer colour values for a discount flag with a switch telling whether it is
 * enabled.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class DiscountFlagConfig(
    val bgColor: Int,
    val flagColor: Int,
    val flagFontColor: Int,
    val endingMessageFontColor: Int,
    val amountFontColor: Int,
    val isEnabled: Boolean
)
