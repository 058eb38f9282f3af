/*
 * Pairs an optional label with a required list of explore categories.
 */
package com.melvovan.mobile.product.explore.compose.model

data class ExplorePopularCategories(
    val label: String? = null,
    val items: List<ExploreCategory>
)
