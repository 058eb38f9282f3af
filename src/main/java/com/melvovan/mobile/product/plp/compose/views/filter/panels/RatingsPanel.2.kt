package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.RatingCheckboxView
import com.melvovan.mobile.product.plp.compose.views.filter.FilterGroup
import com.melvovan.mobile.product.plp.compose.views.filter.FilterOption
import com.melvovan.mobile.product.plp.compose.views.filter.FilterSelection
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

/**
 * Lists every rating option of one filter group under its title, and reports each tap with both
 * the option and its group.
 */
@Composable
fun RatingsPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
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
            // Options are drawn in reverse of the order the group supplies them, so the last
            // option in filterGroup.options appears at the top of the list.
            for (option in filterGroup.options.reversed()) {
                // A title that is not a plain integer, such as "4.5" or "4 & up", falls back to a
                // rating of 0 rather than failing.
                val rating = option.title.toIntOrNull() ?: 0
                RatingCheckboxView(
                    modifier = Modifier.clickable {
                        onOptionSelected(option, filterGroup)
                    }.padding(horizontal = 16.dp, vertical = 12.dp).tag("ratingOption"),
                    rating = rating,
                    count = option.count,
                    isSelected = selectedOptions.isSelected(option.id, filterGroup.filterType)
                )
            }
        }
    }
}
