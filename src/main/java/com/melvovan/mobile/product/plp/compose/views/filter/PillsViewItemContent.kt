/*
 * Draws the filter pill at a lazy-list index, pads the outer ends of the row, and picks a pill
 * style from the item's option and group; clicking any pill passes that option and group to
 * onRemoveClick.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

internal class PillsViewItemContent(
  private val items: List<FilterItem>,
  private val horizontalGap: Dp,
  private val selections: List<FilterItem>,
  private val onRemoveClick: (option: FilterOption, group: FilterGroup) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // The start gap goes only on index 0 and the end gap only on selections.lastIndex, so with
    // three selections indexes 0 and 2 are padded and index 1 is not, while a single pill gets
    // both gaps.
    Box(
      modifier = Modifier.padding(
        start = if (index == 0) horizontalGap else 0.dp,
        end = if (index == selections.lastIndex) horizontalGap else 0.dp,
      ),
    ) {
      // Ratings pills show a full star after the text, and express pills show a shipping icon
      // before it.
      val iconStarId =
        if (item.group.filterType == FilterType.Ratings) ICLTokens.stars.full else null
      val expressIcon =
        if (item.group.filterType == FilterType.ShowExpressOnly) {
          R.drawable.ic_melvovan_expedited_shipping
        } else {
          null
        }
      // The quality option ignores those icons: it shows a close icon and is always drawn
      // selected.
      if (item.option.id == FILTER_OPTION_ID_QUALITY) {
        IconPill(
          content = {},
          drawableStartId = R.drawable.ic_pills_close,
          text = item.option.title,
          selected = true,
          onClick = {
            try {
              // A failure in the callback is reported through HandleExceptionUtils instead of
              // escaping the click handler.
              onRemoveClick(item.option, item.group)
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("invoke", e, "Product")
            }
          },
        )
      } else {
        SelectionPill(
          drawableStartId = expressIcon,
          drawableEndId = iconStarId,
          text = item.option.title,
          onClick = {
            try {
              onRemoveClick(item.option, item.group)
            } catch (e: Exception) {
              HandleExceptionUtils.handleException("invoke", e, "Product")
            }
          },
        )
      }
    }
  }
}
