/*
 * Immutable paging cursor whose defaults are page 1 with 24 items.
 */
package com.melvovan.mobile.product.plp.compose.model

data class Pagination(
    val isFirstPage: Boolean = true,
    val hasNextPage: Boolean = true,
    val page: Int = 1,
    val pageSize: Int = 24
) {
    /**
     * Only page changes, so isFirstPage and hasNextPage keep their current values.
     */
    fun next(): Pagination = copy(page = page + 1)

    // Back to all defaults
    fun resetPage(): Pagination = Pagination()
}
