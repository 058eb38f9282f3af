/*
 * Holds an optional list of SearchItem entries and a title, both defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class PopularSearches(
    val items: List<SearchItem>? = null,
    val title: String? = null,
)
