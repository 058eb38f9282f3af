/*
 * Groups colour Ints for a discount flag's background, flag, ending message and amount, plus an
 * enabled switch.
 */
package com.melvovan.mobile.prepay.carticl.model

data class DiscountFlagConfig(
    val bgColor: Int,
    val flagColor: Int,
    val flagFontColor: Int,
    val endingMessageFontColor: Int,
    val amountFontColor: Int,
    val isEnabled: Boolean
)
