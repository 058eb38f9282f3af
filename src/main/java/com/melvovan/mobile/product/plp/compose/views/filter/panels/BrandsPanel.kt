package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

class BrandsPanel :IFilterPanel {

    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {

        // The view model is built from this group's options.
        val brandsViewModel = BrandSelectorViewModel(assembleBrandsData(filterGroup.options))
        // The query is remembered, so typed search text survives recomposition.
        val searchQueryText = remember { mutableStateOf("") }

        BrandsPanel(
            brandsViewModel,
            filterGroup,
            onOptionSelected
        ) { query ->
            searchQueryText.value = query
        }

        // Only selections of this group's filter type count. The set drops duplicate option ids.
        val brandCodesIds = filterSelections.filter { it.filterType == filterGroup.filterType }
            .map { it.optionId }
            .toSet()

        // Sent on every composition, after BrandsPanel, so the sheet always gets the current
        // selected ids and query.
        brandsViewModel.onEvent(
            BrandSelectorEvent.SetShowSheet(
                true,
                brandCodesIds,
                searchQueryText.value
            )
        )

    }

    override val type: FilterType get() {
        return FilterType.BrandCodes
    }
}
