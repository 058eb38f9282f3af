/*
 * Groups an optional categories component with a layout id, query and type, all nullable.
 */
package com.melvovan.mobile.product.explore.compose.model

data class Item(
    val categoriesComponent: CategoriesComponent? = null,
    val layoutId: String? = null,
    val query: String? = null,
    val type: String? = null
)
