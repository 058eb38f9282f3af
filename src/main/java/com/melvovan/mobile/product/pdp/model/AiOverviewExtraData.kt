/*
 * Holds rating text, review count and average star, all nullable but required.
 */
package com.melvovan.mobile.product.pdp.model

data class AiOverviewExtraData(
    val rating: String?,
    val reviewCount: Int?,
    val averageStar: Double?
)
