/*
 * Flash-deal values: progress, label, bar and label colors with dark variants, and an end
 * timestamp; all default to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class FlashDeal(
    val progress: Double? = null,
    val label: String? = null,
    val barColor: String? = null,
    val labelColor: String? = null,
    val barDarkColor: String? = null,
    val labelDarkColor: String? = null,
    val endTimestamp: Long? = null,
)
