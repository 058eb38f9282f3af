/*
 * Keeps the brand filter chips and the apply button of the add-on filters in step with shared
 * Compose state. Both toggle functions flip one brand's selected flag in allFilters and add it to
 * or remove it from selectedFilters, matching by code. They then pass the updated lists and the
 * scroll and id states to checkFilterVisible and loadFilters. The apply button label picks one of
 * three layouts from the loading flag and the selection, and a label that does not fit can shrink
 * through the shared fontSize state.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

// Filter toggle handlers, the apply-button content and the state accessors used by EligibleAddonFilters.

// Toggles the brand filter at index, remembering it as the last selected filter, then reloads the filters.
private fun eligibleAddonFiltersToggleFilterOnGrid(
  selectedFilters: SnapshotStateList<Any>,
  allFilters: SnapshotStateList<BogoRecBrandFilter>,
  index: Int,
  item: BogoRecBrandFilter,
  selectedFilterId: MutableState<String?>,
  coroutineScope: CoroutineScope,
  visibleFilterId: MutableState<String?>,
  state: LazyListState,
  visibleFilters: SnapshotStateList<BogoRecBrandFilter>,
  brandsFiltersScrollState: LazyListState,
  onFiltersItemClick: (
    selectedFilters: SnapshotStateList<Any>,
    changeFilters: BogoRecFilters) -> Unit,
  column: ColumnScope,
  filtersState: MutableState<BogoRecFilters>
) {
  // Matches by code rather than by equality, because the stored copy can differ in its selected
  // flag. The safe cast skips any entry in selectedFilters that is not a BogoRecBrandFilter.
  if (selectedFilters.any { (it as? BogoRecBrandFilter)?.code == item.code }) {
    // The slot is replaced with a copy rather than changed in place, so the SnapshotStateList
    // records a write. The entry in allFilters is the one at index, so index must point at item.
    allFilters[index] = item.copy(selected = false)
    // removeIf drops every entry with this code, so a brand added twice is still fully cleared.
    selectedFilters.removeIf { b -> (b as? BogoRecBrandFilter)?.code == item.code }
    // Both lists are updated before these two calls, so the calls receive the new selection. The
    // early return keeps the selecting branch from also running.
    checkFilterVisible(coroutineScope, visibleFilterId, state, visibleFilters, selectedFilterId, brandsFiltersScrollState, allFilters)
    loadFilters(onFiltersItemClick, selectedFilters, column, filtersState, allFilters, visibleFilters, coroutineScope, visibleFilterId, state, selectedFilterId, brandsFiltersScrollState)
    return
  }
  // Set only when a brand is selected. Deselecting leaves the previous code in selectedFilterId.
  selectedFilterId.value = item.code
  allFilters[index] = item.copy(selected = true)
  selectedFilters.add(item)
  checkFilterVisible(coroutineScope, visibleFilterId, state, visibleFilters, selectedFilterId, brandsFiltersScrollState, allFilters)
  loadFilters(onFiltersItemClick, selectedFilters, column, filtersState, allFilters, visibleFilters, coroutineScope, visibleFilterId, state, selectedFilterId, brandsFiltersScrollState)
}

// Toggles the brand filter at index without changing the last selected filter, then reloads the filters.
private fun eligibleAddonFiltersToggleBrandFilterOnLargeScreens(
  selectedFilters: SnapshotStateList<Any>,
  allFilters: SnapshotStateList<BogoRecBrandFilter>,
  index: Int,
  item: BogoRecBrandFilter,
  coroutineScope: CoroutineScope,
  visibleFilterId: MutableState<String?>,
  state: LazyListState,
  visibleFilters: SnapshotStateList<BogoRecBrandFilter>,
  selectedFilterId: MutableState<String?>,
  brandsFiltersScrollState: LazyListState,
  onFiltersItemClick: (
    selectedFilters: SnapshotStateList<Any>,
    changeFilters: BogoRecFilters) -> Unit,
  column: ColumnScope,
  filtersState: MutableState<BogoRecFilters>
) {
  if (selectedFilters.any { (it as? BogoRecBrandFilter)?.code == item.code }) {
    allFilters[index] = item.copy(selected = false)
    selectedFilters.removeIf { b -> (b as? BogoRecBrandFilter)?.code == item.code }
    checkFilterVisible(coroutineScope, visibleFilterId, state, visibleFilters, selectedFilterId, brandsFiltersScrollState, allFilters)
    loadFilters(onFiltersItemClick, selectedFilters, column, filtersState, allFilters, visibleFilters, coroutineScope, visibleFilterId, state, selectedFilterId, brandsFiltersScrollState)
    return
  }
  // selectedFilterId is passed on to the two calls below without a new value.
  allFilters[index] = item.copy(selected = true)
  selectedFilters.add(item)
  checkFilterVisible(coroutineScope, visibleFilterId, state, visibleFilters, selectedFilterId, brandsFiltersScrollState, allFilters)
  loadFilters(onFiltersItemClick, selectedFilters, column, filtersState, allFilters, visibleFilters, coroutineScope, visibleFilterId, state, selectedFilterId, brandsFiltersScrollState)
}

/**
 * Read inside onTextLayout, so the shrink guard compares against the font size stored at layout
 * time, not at composition.
 */
private fun eligibleAddonFiltersFontSizeValue(fontSize: MutableState<TextUnit>): TextUnit =
  fontSize.value

private fun eligibleAddonFiltersSetFontSizeValue(fontSize: MutableState<TextUnit>, sp: TextUnit) {
  fontSize.value = sp
}

// Applies the selected filters unless the first page is still loading.
private fun eligibleAddonFiltersOnApplyClick(
  isFirstPageLoading: Boolean,
  onApplyClick: () -> Unit,
  onFiltersItemClick: (
    selectedFilters: SnapshotStateList<Any>,
    changeFilters: BogoRecFilters) -> Unit,
  selectedFilters: SnapshotStateList<Any>,
  filtersState: MutableState<BogoRecFilters>
) {
  // While the first page loads, the click does nothing. Otherwise onApplyClick runs first, then
  // the callback gets the live selection list and the current filtersState value.
  if (!isFirstPageLoading) {
    onApplyClick()
    onFiltersItemClick(selectedFilters, filtersState.value)
  }
}

/**
 * Three layouts. While loading, the label is followed by a flipping leaf icon in parentheses. With
 * a selection, the label is followed by the count. With no selection, only a plain label is shown,
 * and it has no weight and no shrinking.
 */
@Composable
private fun RowScope.eligibleAddonFiltersApplyButtonText(
  titleStyle: TextStyle,
  isFirstPageLoading: Boolean,
  selectedFilters: SnapshotStateList<Any>,
  selectedCount: Int,
  fontSize: MutableState<TextUnit>
) {
  val applyText = stringResource(R.string.ids_btn_apply)
  // The label is measured at titleStyle, and the shrink ratio below is taken from this width.
  val applyTextWidth = measureTextWidth(applyText, titleStyle)
  if (isFirstPageLoading) {
    Text(
      text = applyText,
      modifier = Modifier.weight(1f, fill = false),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      onTextLayout = { textLayoutResult: TextLayoutResult ->
        var maxWidth = textLayoutResult.layoutInput.constraints.maxWidth
        // Shrinks the font once, to no less than 80%, when the label does not fit.
        if (applyTextWidth > maxWidth && titleStyle.fontSize == eligibleAddonFiltersFontSizeValue(fontSize)) {
          // The guard only passes while fontSize still equals titleStyle.fontSize. Once a smaller
          // size is stored, later layouts skip this branch.
          val baseFontSize = titleStyle.fontSize
          // Leaves a 10 pixel margin. For example, a width of 200 with a limit of 190 gives
          // 180/200 = 0.9, so 16sp becomes 14.4sp. A limit of 150 gives 0.7, which is raised to
          // the 0.8 floor.
          maxWidth -= 10
          val scale = max(maxWidth.toFloat() / applyTextWidth, 0.8f)
          eligibleAddonFiltersSetFontSizeValue(fontSize, baseFontSize * scale)
        }
      }
    )
    // The parentheses are separate Text items in the row, so the icon sits between them.
    Text(" (")
    FlipAnimation { flipModifier ->
      Image(
        painter = painterResource(R.drawable.ic_compose_module_leaf),
        contentDescription = "",
        modifier = flipModifier.size(24.dp),
        colorFilter = ColorFilter.tint(Color.White)
      )
    }
    Text(")")
  } else if (selectedFilters.isNotEmpty()) {
    Text(
      text = applyText,
      modifier = Modifier.weight(1f, fill = false).melvovanId("apply_text"),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      onTextLayout = { textLayoutResult: TextLayoutResult ->
        var maxWidth = textLayoutResult.layoutInput.constraints.maxWidth
        // Shrinks the font once, to no less than 80%, when the label does not fit.
        if (applyTextWidth > maxWidth && titleStyle.fontSize == eligibleAddonFiltersFontSizeValue(fontSize)) {
          // Same shrink rule as in the loading branch, applied to the label tagged apply_text.
          val baseFontSize = titleStyle.fontSize
          maxWidth -= 10
          val scale = max(maxWidth.toFloat() / applyTextWidth, 0.8f)
          eligibleAddonFiltersSetFontSizeValue(fontSize, baseFontSize * scale)
        }
      }
    )
    // The count comes from selectedCount, not from selectedFilters.size, so the caller keeps the
    // two in agreement.
    Text(
      text = " ($selectedCount)",
      modifier = Modifier.melvovanId("apply_filter_count")
    )
  } else {
    Text(
      text = stringResource(R.string.ids_btn_apply),
      modifier = Modifier.melvovanId("apply_text"),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}

/**
 * Writes through intValue, so readers of scrollDiffY recompose with the new offset.
 */
private fun eligibleAddonFiltersSetIntState(scrollDiffY: MutableIntState, it: Int) {
  scrollDiffY.intValue = it
}
