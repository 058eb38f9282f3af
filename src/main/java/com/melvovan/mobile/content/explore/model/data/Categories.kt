/*
 * Pairs an optional title with an optional Category list, both defaulting to null.
 */
package com.melvovan.mobile.content.explore.model.data

data class Categories(
    val list: List<Category>? = null,
    val title: String? = null
)
