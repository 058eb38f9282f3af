/*
 * Describes a promo code offer with percentage, end date and auto-apply flag.
 */
package com.melvovan.mobile.content.plp.model.banner.deals

data class PromoBanner(
    val endDate: String? = null,
    val isAutoApply: Boolean? = null,
    val percentage: String? = null,
    val promoCode: String? = null,
    val url: Any? = null
)
