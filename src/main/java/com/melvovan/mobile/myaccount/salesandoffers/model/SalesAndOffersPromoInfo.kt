/*
 * Bundles sales-and-offers promotion data, with the banner and promo boxes each given both as a
 * string and as structured types, and every field defaulting to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

data class SalesAndOffersPromoInfo(
    val filters: List<Filter>? = null,
    val freeShippingBanner: String? = null,
    val freeShippingBannerFomatted: FreeShippingBannerFomatted? = null,
    val promoBoxesFomatted: List<PromoBoxesFomatted>? = null,
    val promoBoxesHtml: String? = null,
    val promos: List<Promo>? = null
)
