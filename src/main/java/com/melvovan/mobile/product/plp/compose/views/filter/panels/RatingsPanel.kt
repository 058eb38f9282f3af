/*
 * Renders the ratings filter group as a titled, non-lazy column of rating checkbox rows. The
 * RatingsPanel class registers this composable under FilterType.Ratings. The RatingsPanel function
 * draws the options in reverse order and converts each title to an integer rating. A row shows as
 * checked when the current selections hold its id for this group's filter type, and taps are
 * reported through onOptionSelected.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.FilterType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.RatingCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

class RatingsPanel : IFilterPanel {
   @Composable
   override fun PanelView(
      filterSelections: List<FilterSelection>,
      filterGroup: FilterGroup,
      onOptionSelected: (FilterOption, FilterGroup) -> Unit
   ) {
      RatingsPanel(filterSelections, filterGroup, onOptionSelected)
   }

   override val type: FilterType
      get() = FilterType.Ratings
}

@Composable
fun RatingsPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
    // Uses a plain Column rather than a LazyColumn, so all options compose at once and the list
    // has no scrolling of its own.
    return Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainTitle(title = filterGroup.title)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reversed so the last option is drawn first; for example, options titled 1 to 5
            // appear as 5, 4, 3, 2, 1.
            for (option in filterGroup.options.reversed()) {
                // A title that is not a whole number, such as "4+", falls back to a rating of 0.
                val rating = option.title.toIntOrNull() ?: 0
                // The whole padded row is the click target, and every row shares the same
                // "ratingOption" tag.
                RatingCheckboxView(
                    modifier = Modifier.clickable {
                        onOptionSelected(option, filterGroup)
                    }.padding(horizontal = 16.dp, vertical = 12.dp).tag("ratingOption"),
                    rating = rating,
                    reviewCount = option.count,
                    checked = selectedOptions.isSelected(option.id, filterGroup.filterType)
                )
            }
        }
    }
}
