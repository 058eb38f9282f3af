/*
 * Closed set of filter actions: four singleton objects carry no data, while three data classes
 * carry the setup, option or group each action needs.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.mobile.product.plp.model.FilterOrderItem

sealed class FilterIntent {
    object None : FilterIntent()
    object Apply : FilterIntent()
    object Refresh : FilterIntent()
    object Reset : FilterIntent()

    /**
     * popularFiltersSortOrder is nullable but defaults to an empty list, so it is null only when
     * passed explicitly.
     */
    data class InitFilters(
        val filtersPath: String,
        val filtersName: String,
        val bogoType: String?,
        val bogoId: String?,
        val defaultSelections: List<FilterSelection>,
        val popularFiltersSortOrder: List<FilterOrderItem>? = listOf()
    ) : FilterIntent()

    data class SelectOption(
        val selectedOption: FilterOption,
        val selectedGroup: FilterGroup
    ) : FilterIntent()

    data class SelectFilter(
        val selectedGroup: FilterGroup
    ) : FilterIntent()
}
