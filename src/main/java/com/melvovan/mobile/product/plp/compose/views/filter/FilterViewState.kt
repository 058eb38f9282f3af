/*
 * Holds an immutable snapshot of a filter screen's state, covering loading and error status,
 * result count, filter groups and selections, breadcrumbs and suggested filter items.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

/**
 * Every property has a default, so FilterViewState() yields an empty, idle state, and changes are
 * made by creating new instances, typically through the data class copy function.
 */
data class FilterViewState(
    val filtersPath : String = "",
    val filtersName: String = "",
    val bogoType: String? = null,
    val bogoId: String? = null,
    val loadingState: LoadingState = LoadingState.None,
    val totalCount: Int = 0,
    val filterGroups: List<FilterGroup> = emptyList(),
    val selectedGroup: FilterGroup = FilterGroup(),
    val filterSelections : List<FilterSelection> = emptyList(),
    val categoryBreadcrumbs: List<String> = emptyList(),
    val previousFiltersItems: List<FilterItem> = listOf(),
    val popularFiltersItems: List<FilterItem> = listOf(),
    val popularBrandsItems: List<FilterItem> = listOf(),
    val error: ErrorState? = ErrorState.None
)
