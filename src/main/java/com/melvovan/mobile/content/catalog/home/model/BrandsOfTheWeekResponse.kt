/*
 * Holds the brands-of-the-week payload; every field is nullable, so callers must handle missing
 * values.
 */
package com.melvovan.mobile.content.catalog.home.model

data class BrandsOfTheWeekResponse(
    val label: String?,
    val list: List<WeeklyDealModel>?,
    val time: Int?,
    val labelBOW: String?,
    val labelDiscount: String?,
    val offerEndsFormatted: String?
)
