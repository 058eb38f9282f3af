/*
 * Groups a brands-of-the-week offer's labels, brand list and timing value, with every field
 * defaulting to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class SalesAndOffersBrandsOfTheWeek(
    val label: String? = null,
    val labelBOW: String? = null,
    val labelDiscount: String? = null,
    val list: List<BrandInfo>? = null,
    val offerEndsFormatted: String? = null,
    val time: Int? = null
)
