/*
 * Describes one category filter by id, display name and query, each nullable.
 */
package com.melvovan.mobile.product.storelanding.data

data class CategoryFilter(
    val id: Int? = null,
    val displayName: String? = null,
    val query: String? = null,
)
