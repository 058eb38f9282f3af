package com.melvovan.mobile.product.explore.compose.model

/**
 * Popular Brands data.
 */
data class PopularBrands(

    val label: String? = null,

    val items: List<ExploreBrand>,

    val actionText: String? = null,

    val actionDeeplink: String? = null,
)
