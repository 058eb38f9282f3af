/*
 * Holds a brand discount banner's name, end date, percentage, link, messages and promo flag, all
 * nullable and defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.brand

data class DiscountBanner(
    val displayName: String? = null,
    val endDate: String? = null,
    val percentage: String? = null,
    val url: String? = null,
    val discountMessage: String? = null,
    val countDownLabel: String? = null,
    val isBrandsOfTheWeekPromo: Boolean? = null
)
