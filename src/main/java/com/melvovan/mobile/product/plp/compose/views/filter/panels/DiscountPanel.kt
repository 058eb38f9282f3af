/*
 * Renders the discount filter group as a titled, scrolling list of radio-style rows. The
 * DiscountPanel class registers this composable under FilterType.DiscountValueRange, and the
 * DiscountPanel function draws the group title and then one RadioButtonView per option. An option
 * shows as selected when the current selections hold its id for this group's filter type. A tap
 * only reports the option and group through onOptionSelected, so the caller owns the selection
 * state and passes it back in through selectedOptions on the next composition.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.CustomRadioButton
import com.melvovan.mobile.product.plp.compose.views.filter.MainTitle
import com.melvovan.mobile.product.plp.compose.views.filter.isSelected

/**
 * Stateless adapter: it forwards straight to the top-level DiscountPanel function, and the type
 * getter returns the same FilterType every time.
 */
class DiscountPanel : IFilterPanel {
   @Composable
   override fun PanelView(
      filterSelections: List<FilterSelection>,
      filterGroup: FilterGroup,
      onOptionSelected: (FilterOption, FilterGroup) -> Unit
   ) {
      DiscountPanel(filterSelections, filterGroup, onOptionSelected)
   }

   override val type: FilterType
      get() = FilterType.DiscountValueRange
}

@Composable
fun DiscountPanel(
    selectedOptions: List<FilterSelection>,
    filterGroup: FilterGroup,
    onOptionSelected: (FilterOption, FilterGroup) -> Unit
) {
  // Remembered so the scroll position survives recompositions caused by selection changes.
  val state = rememberLazyListState()
  Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        MainTitle(filterGroup.title)
        LazyColumn(modifier = Modifier.fillMaxWidth().tag("optionList"), state = state) {
            // One row per option, in list order; an empty options list leaves only the title.
            items(filterGroup.options) { option ->
              val isSelected = selectedOptions.isSelected(option.id, filterGroup.filterType)
              RadioButtonView(
                  selected = isSelected,
                  text = option.title,
                  count = option.count,
                  onClick = { onOptionSelected(option, filterGroup) })
            }
          }
      }
}

/**
 * Draws one option row with a radio, a label and a count. The row fills the width and is at least
 * 48dp tall; if onClick is null, a tap on the row does nothing.
 */
@Composable
fun RadioButtonView(selected: Boolean, text: String, count: Int, onClick: (() -> Unit)? = null) {
  // A selected label uses ColorTextEmphasisTrial and any other uses ColorTextPrimary.
  // TextDirection.Content takes the direction from the text itself, so a right-to-left title
  // starts on the right.
  val style =
      TextStyle(
          color =
              colorResource(
                  id =
                      if (selected) R.color.ColorTextEmphasisTrial else R.color.ColorTextPrimary),
          fontSize = 14.sp,
          fontWeight = FontWeight.Normal,
          textAlign = TextAlign.Start,
          textDirection = TextDirection.Content,
          lineHeight = 20.sp)
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(start = 16.dp, end = 12.dp)
              .heightIn(min = 48.dp)
              .clickable(
                  onClick = { onClick?.invoke() },
              )
              .tag("discountOption"),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically) {
        // The radio receives the same callback as the row, so the row and the radio report the
        // same action.
        CustomRadioButton(selected, onClick)
        ICLText(
            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
            text = text,
            style = style)
        // The count appears in parentheses in a smaller, secondary colour; for example, a count of
        // 42 renders as "(42)".
        ICLText(
            text = "($count)",
            style =
                TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal))
      }
}
