/*
 * Pairs the list of available filters with the total product count; both may be null.
 */
package com.melvovan.mobile.content.plp.model.filter

data class PLFilters(
    val filters: List<Filter>? = null,
    val totalProductCount: Int? = null
)
