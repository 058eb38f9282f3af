/*
 * Immutable filter state: selected filters, visible pills, sort string and sticky flag, each
 * defaulting to empty or false.
 */
package com.melvovan.mobile.product.review.compose.model

data class FilterUiState(
    val selectedFilters: Set<FilterType> = emptySet(),
    val visibleFilterTags: List<FilterPill> = emptyList(),
    val selectSort: String = "",
    val stickToFilter: Boolean = false
)
