/*
 * Contract for a filter panel: PanelView draws a FilterGroup from the current selections and
 * reports taps through onOptionSelected, while type names the FilterType the panel handles.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

interface IFilterPanel {
   @Composable
   fun PanelView(
      filterSelections: List<FilterSelection>,
      filterGroup: FilterGroup,
      onOptionSelected: (FilterOption, FilterGroup) -> Unit
   )

   val type: FilterType
}
