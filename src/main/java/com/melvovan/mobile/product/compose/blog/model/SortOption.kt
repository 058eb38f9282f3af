/*
 * One sort choice: its display text, its value and whether it is selected.
 */
package com.melvovan.mobile.product.compose.blog.model

data class SortOption(
    val selected: Boolean = false,
    val text: String? = null,
    val value: String? = null
)
