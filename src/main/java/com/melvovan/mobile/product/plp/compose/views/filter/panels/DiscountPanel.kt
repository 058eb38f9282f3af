package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType

class DiscountPanel : IFilterPanel {
   @Composable
   override fun PanelView(
      filterSelections: List<FilterSelection>,
      filterGroup: FilterGroup,
      onOptionSelected: (FilterOption, FilterGroup) -> Unit
   ) {
      // This resolves to the top-level DiscountPanel composable, not the class, because the class
      // constructor takes no arguments.
      DiscountPanel(filterSelections, filterGroup, onOptionSelected)
   }

   /**
    * Identifies which FilterType this panel renders; each panel in filterGroupPanels returns a
    * distinct value.
    */
   override val type: FilterType
      get() = FilterType.DiscountValueRange
}
