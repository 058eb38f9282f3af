package com.melvovan.mobile.product.explore.compose.model

/**
 * Container for the shop-by-categories section: a label plus a list
 * of top-level (L1) categories.
 */
data class ShopByCategories(
    val l1Categories: List<L1Category> = emptyList(),
    val label: String? = null,
)
