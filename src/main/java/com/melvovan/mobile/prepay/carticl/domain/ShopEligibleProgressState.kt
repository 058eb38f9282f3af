/*
 * Holds a progress bar's message, tooltip and integer ratio, which is 100 for applied discounts.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ShopEligibleProgressState(
    val message: String,
    val tooltip: String,
    val ratio: Int
)
