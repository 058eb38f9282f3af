package com.melvovan.mobile.product.explore.compose.model

/**
 * Container for the shop-by-help-with section: a label plus a list of topics.
 */
data class ShopByHelpWith(
    val label: String? = null,
    val topics: List<Topic> = emptyList(),
)
