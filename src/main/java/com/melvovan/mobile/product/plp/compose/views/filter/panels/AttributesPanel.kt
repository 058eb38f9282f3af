package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

/**
 * Panel for attribute filters; the filter type it reports comes from getType.
 */
class AttributesPanel : IFilterPanel {
    @Composable
    override fun PanelView(
        filterSelections: List<FilterSelection>,
        filterGroup: FilterGroup,
        onOptionSelected: (FilterOption, FilterGroup) -> Unit
    ) {
        // Delegates to the composable function of the same name, passing the selections, group and
        // callback through unchanged.
        AttributesPanel(filterSelections, filterGroup, onOptionSelected)
    }

    override val type: FilterType get() {
        return FilterType.AttributeValueIds
    }
}
