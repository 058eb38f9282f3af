/*
 * Top-level trending section data: title, tooltip and item groups, all defaulting to null.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

data class NewTrendingModel(
    val title: String? = null,
    val tooltip: String? = null,
    val items: List<NewTrendingItemModel>? = null
)
