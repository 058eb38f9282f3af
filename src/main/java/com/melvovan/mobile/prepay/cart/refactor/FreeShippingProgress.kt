/*
 * Holds free-shipping state: whether free, remaining gap, threshold and progress.
 */
package com.melvovan.mobile.prepay.cart.refactor

data class FreeShippingProgress(
    val isFree: Boolean,
    val gap: String?,
    val thresholdFormatted: String?,
    val progress: Int?,
)
