/*
 * Renders horizontally scrolling rows of text chips from a generic item list, plus skeleton rows
 * shown while content loads. Chips keeps its own selected position and colors the chosen chip from
 * app color resources. ICLChips and ICLSelectableChips pick the chip composable from the runtime
 * type of the current theme's chip and report taps as an index and an item. ICLSelectableChips
 * tracks a selected index seeded from initialIndex. Its LazyListState can be passed to
 * scrollToCenter to bring a visible chip to the middle of the row.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.product.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateful chip row: the selection lives inside this composable, so callers learn of a change only
 * through onItemClickAction and cannot set it from outside.
 */
@Composable
fun <T> Chips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    spacing: Dp = 16.dp,
    fontSize: TextUnit = 15.sp,
    borderWidth: Dp = 2.dp,
    chipName: (T) -> String,
    onItemClickAction: (T) -> Unit,
) {
    // Starts at 0, so the first chip is highlighted before any tap. It is remembered without keys,
    // so it survives recompositions even when chips changes, and an index past the new list end
    // leaves no chip highlighted.
    var selectedPosition by remember { mutableIntStateOf(0) }
    LazyRow(modifier = modifier.tag("chips")) {
        itemsIndexed(chips) { index, currentItem ->

            if (index > 0) {
                // A spacer is emitted before every chip except the first, so n chips get n - 1
                // gaps of spacing.
                Spacer(modifier = Modifier.width(spacing))
            }

            // Background and text color are both chosen by comparing index with selectedPosition
            // on each recomposition: red with white text for the selected chip, gray_btn with
            // categoryText for the rest.
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = if (index == selectedPosition) R.color.red else R.color.gray_btn),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .clickable {
                        // Selection is updated before the callback runs, so the highlight follows
                        // the tap whatever onItemClickAction does.
                        selectedPosition = index
                        onItemClickAction(currentItem)
                    }
            ) {
                Text(
                    text = chipName(currentItem),
                    modifier = Modifier
                        .padding(values),
                    color = if (index == selectedPosition) Color.White else colorResource(id = R.color.categoryText),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Loading placeholder matching the Chips defaults for shape, padding and spacing, drawn as ten
 * fixed items.
 */
@Composable
fun ChipsSkeleton(
    modifier: Modifier = Modifier,
) {
    LazyRow(modifier = modifier) {
        // The values 0 to 9 are never read; only the indices drive the ten items and the spacer
        // rule.
        val list = Array(10) { it }
        itemsIndexed(list) { index, _ ->

            if (index > 0) {
                Spacer(modifier = Modifier.width(16.dp))
            }

            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.gray_btn),
                        shape = RoundedCornerShape(20.dp)
                    )
            ) {
                // Placeholder text is composed only when ShimmerBrush() returns a non-null brush,
                // which paints the text through TextStyle; otherwise the box gets no content.
                ShimmerBrush()?.let {
                    Text(
                        text = "Placeholder",
                        modifier = Modifier.padding(PaddingValues(horizontal = 16.dp, vertical = 10.dp)),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(brush = it),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Ten ChipSkeleton items from the current theme, spaced by the arrangement instead of spacers so
 * they line up with the ICLChips defaults.
 */
@Composable
fun ICLChipsSkeleton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
) {

    LazyRow(
        modifier = modifier,
        contentPadding = values,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        items(10) {
            ICLTheme.theme.widget.chip.ChipSkeleton()
        }
    }
}

/**
 * Stateless themed row with no selection; taps report both the position and the item.
 */
@Composable
fun <T> ICLChips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit,
) {
    LazyRow(
        modifier = modifier.id("ICLChips"),
        contentPadding = values,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        // The theme's chip is read for each item; when it matches none of the four checked types,
        // the else branch composes nothing and the item stays empty.
        itemsIndexed(chips) { index, currentItem ->
            when (val chip = ICLTheme.theme.widget.chip) {
                is MultipleInClickableChip -> {
                    OptionChip(text = chipName(currentItem)) {
                        onItemClick(index, currentItem)
                    }
                }

                is CustomShapeChip -> CustomShapeChip(text = chipName(currentItem)) {
                    onItemClick(index, currentItem)
                }

                is SelectableChip -> {
                    SelectableChip(text = chipName(currentItem)) {
                        onItemClick(index, currentItem)
                    }
                }

                is FourCornersRoundedChip -> {
                    FourCornersRoundedChip(text = chipName(currentItem)) {
                        onItemClick(index, currentItem)
                    }
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Themed row with single selection, held here. The caller can restart the selection through
 * initialIndex and can pass state to control scrolling, for example with scrollToCenter.
 */
@Composable
fun <T> ICLSelectableChips(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    initialIndex: Int = 0,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit,
) {
    // Keyed on initialIndex, so a new value replaces any tapped selection. Example: chip 4 is
    // tapped, then the caller changes initialIndex from 0 to 2, and chip 2 becomes selected;
    // passing the same value again keeps chip 4.
    var selectedIndex by remember(initialIndex) { mutableIntStateOf(initialIndex) }
    // Index of the chip the user tapped last
    var lastClickedIndex by remember { mutableIntStateOf(0) }

    LazyRow(
        modifier = modifier.id("ICLSelectableChips"),
        state = state,
        contentPadding = values,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
    ) {


        // In every branch only the chip whose index equals selectedIndex takes the theme chip's
        // selectedBackgroundColor and selectedTextColor. takeIf yields null for the others, so
        // they fall back to a white background and black text.
        itemsIndexed(chips) { index, currentItem ->
            when (val chip = ICLTheme.theme.widget.chip) {
                is MultipleInClickableChip -> {
                    // This variant also draws a border: the selected color when selected,
                    // otherwise gray at 30% alpha.
                    OptionChip(
                        text = chipName(currentItem),
                        borderColor = chip.selectedBackgroundColor.takeIf { selectedIndex == index }
                            ?: Color.Gray.copy(alpha = .3f),
                        backgroundColor = chip.selectedBackgroundColor.takeIf { selectedIndex == index }
                            ?: Color.White,
                        textColor = chip.selectedTextColor.takeIf { selectedIndex == index }
                            ?: Color.Black,
                        onClick = {
                            selectedIndex = index
                            lastClickedIndex = index
                            onItemClick(index, currentItem)

                        })
                }

                is CustomShapeChip -> CustomShapeChip(
                    text = chipName(currentItem),

                    backgroundColor = chip.selectedBackgroundColor.takeIf { selectedIndex == index }
                        ?: Color.White,
                    textColor = chip.selectedTextColor.takeIf { selectedIndex == index }
                        ?: Color.Black,
                    onClick = {
                        selectedIndex = index
                        lastClickedIndex = index
                        onItemClick(index, currentItem)

                    },
                )

                is SelectableChip -> {
                    // As in the other branches, selectedIndex and lastClickedIndex are set before
                    // onItemClick, so the new highlight appears on the next recomposition
                    // regardless of the callback.
                    SelectableChip(
                        text = chipName(currentItem),
                        backgroundColor = chip.selectedBackgroundColor.takeIf { selectedIndex == index }
                            ?: Color.White,
                        textColor = chip.selectedTextColor.takeIf { selectedIndex == index }
                            ?: Color.Black,
                        onClick = {
                            selectedIndex = index
                            lastClickedIndex = index
                            onItemClick(index, currentItem)

                        },
                    )
                }

                is FourCornersRoundedChip -> {
                    FourCornersRoundedChip(
                        text = chipName(currentItem),
                        backgroundColor = chip.selectedBackgroundColor.takeIf { selectedIndex == index }
                            ?: Color.White,
                        textColor = chip.selectedTextColor.takeIf { selectedIndex == index }
                            ?: Color.Black,
                        onClick = {
                            selectedIndex = index
                            lastClickedIndex = index
                            onItemClick(index, currentItem)
                        },
                    )
                }

                else -> {
                }
            }
        }
    }

}

/**
 * Animates the scroll so that the visible item at [index] ends up centered in the viewport.
 * Does nothing when that item is not currently visible.
 */
fun LazyListState.scrollToCenter(scope: CoroutineScope, index: Int) {
    // Only items in visibleItemsInfo are searched, so an off-screen or out-of-range index does
    // nothing. The item's offset and size are captured here, before the coroutine starts.
    layoutInfo.visibleItemsInfo.find { it.index == index }?.let { item ->
        scope.launch {
            // Item offsets are measured from the viewport start, so half of viewportEndOffset is
            // taken as the middle. Example: end offset 1000, item offset 700 and size 200 give an
            // item center of 800, so it scrolls 800 - 500 = 300 px forward; an item left of center
            // gives a negative value and scrolls back.
            val viewportCenter = layoutInfo.viewportEndOffset / 2f
            val itemCenter = item.offset + item.size / 2f
            val scrollOffset = itemCenter - viewportCenter
            // Near the start or end of the list the full amount may not be scrollable, so the item
            // can stay off center.
            animateScrollBy(scrollOffset)
        }
    }
}

@MyColorPreview
@Composable
fun ICLSelectableChipsPreview() {
    ICLTheme {

    }
}
