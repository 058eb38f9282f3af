/*
 * Titled list of Category entries; both fields default to null.
 */
package com.melvovan.mobile.product.explore.model.data

data class Categories(
    val list: List<Category>? = null,
    val title: String? = null,
)
