/*
 * Holds a summary section's titles, light and dark images and entries; only items and extraData
 * have defaults.
 */
package com.melvovan.mobile.product.pdp.model

data class AiSummary(
    val type: Int?,
    val sectionTitle: String?,
    val sectionSubTitle: String?,
    val imageUrl: String?,
    val imageUrlDark: String?,
    val items: List<AiSummaryItem>? = null,
    val extraData: AiOverviewExtraData? = null
)
