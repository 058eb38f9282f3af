/*
 * Holds a promotion banner's end dates, discount, promo code and link, all nullable.
 */
package com.melvovan.mobile.content.pdp.model.data

/**
 * promoType is kept as a raw Int, comparable with PromoType.type values.
 */
data class PromoBanner(
    val endDate: String? = null,
    val endDateFormatted: String? = null,
    val isAutoApply: Boolean? = null,
    val percentage: String? = null,
    val promoCode: Any? = null,
    val url: String? = null,
    val promoType: Int? = null
)
