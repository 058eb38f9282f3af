package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterItem
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

class SuggestedPanel : IFilterPanel {
    /**
     * Always reports Suggested, whatever group is passed to the panel views.
     */
    override val type: FilterType get() {
        return FilterType.Suggested
    }

    /**
     * This overload is the one that draws content, since the suggestion lists are needed and the
     * IFilterPanel signature cannot carry them.
     */
    @Composable
    fun PanelView(
        selections: List<FilterSelection>,
        filterGroup: FilterGroup,
        previousFiltersItems: List<FilterItem>,
        popularFiltersItems: List<FilterItem>,
        popularBrandsItems: List<FilterItem>,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        // Forwards to the top-level SuggestedPanel composable, which shares this class's name.
        return SuggestedPanel(
            selections,
            filterGroup,
            previousFiltersItems,
            popularFiltersItems,
            popularBrandsItems,
            onOptionSelected
        )
    }

    // Renders nothing; the content is drawn by the overload taking the suggestion lists.
    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        return
    }
}
