/*
 * Wraps a list of Item values, which is empty rather than null when omitted.
 */
package com.melvovan.mobile.product.explore.compose.model

data class ExploreCategories(
    val items: List<Item> = emptyList()
)
