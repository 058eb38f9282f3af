/*
 * Renders the category filter panel by passing the current selections, the filter group and the
 * selection callback unchanged to the CategoriesPanel composable, and reports
 * FilterType.CategoryIds as its type.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

class CategoryPanel : IFilterPanel{
    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        // Arguments are passed by position, so their order must match the parameter order of
        // CategoriesPanel.
        CategoriesPanel(
            filterSelections,
            filterGroup,
            onOptionSelected
        )
    }

    /**
     * The getter runs on each read and always returns CategoryIds.
     */
    override val type: FilterType get() {
        return FilterType.CategoryIds
    }

}
