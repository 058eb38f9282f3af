/*
 * Holds one titled category of trending products; each field defaults to null.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

data class NewTrendingItemModel(
    val title: String? = null,
    val category: String? = null,
    val products: List<NewTrendingProduct>? = null
)
