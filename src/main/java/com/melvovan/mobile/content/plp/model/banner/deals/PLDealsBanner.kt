/*
 * Models a deals banner combining banners, one promo banner and top categories.
 */
package com.melvovan.mobile.content.plp.model.banner.deals

import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory

/**
 * Every property defaults to null, so any subset of fields builds one.
 */
data class PLDealsBanner(
    val banners: Banners? = null,
    val description: Any? = null,
    val displayName: String? = null,
    val promoBanner: PromoBanner? = null,
    val shareUrl: String? = null,
    val topCategories: List<TopCategory>? = null,
    val pageType: String? = null
)
