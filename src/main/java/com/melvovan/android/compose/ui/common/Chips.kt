package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A customizable chip component that allows selecting an item for refinement from a list of items.
 *
 * @param T The type of the items in the [chips] list.
 * @param modifier [Modifier] for the chips component.
 * @param chips List of items to display as chips.
 * @param contentPadding Padding values applied to the content inside the chips.
 * @param cornerRadius Corner radius of the chip.
 * @param textSize Text size inside the chip.
 * @param strokeWidth Width of the border when selected.
 * @param chipName A lambda function to extract the name of each item in the [chips] list for display.
 * @param onItemClickAction A lambda function to handle the click action when a chip is clicked.
 *
 * The [Chips] component displays a horizontal row of selectable chips using a [LazyRow].
 * Each chip represents an item from the [chips] list, and the user can click on a chip
 * to trigger the [onItemClickAction] callback with the selected item as an argument.
 *
 * The chip visual style changes when it's selected, with a border and changed colors
 * based on the selected state.
 */
@Composable
fun <T> Chips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    cornerRadius: Dp = 16.dp,
    textSize: TextUnit = 15.sp,
    strokeWidth: Dp = 2.dp,
    chipName: (T) -> String,
    onItemClickAction: (T) -> Unit,
){
    // Selection starts at the first chip and lives only in this composition; it is not keyed on
    // chips, so a new list keeps the old index even if it is out of range.
    val selected = remember { mutableIntStateOf(0) }
    LazyRow(modifier = modifier) {
        // The same selected holder goes to every item, so a selection change is visible to all
        // chips at once.
        itemsIndexed(chips) { i, it ->  ChipItem(
            i,
            it,
            chipName,
            cornerRadius,
            textSize,
            strokeWidth,
            onItemClickAction,
            selected,
            contentPadding
        )
        }
    }
}

@Composable
fun ChipsSkeleton(modifier: Modifier = Modifier) {
    LazyRow(modifier = modifier) {
        // Ten fixed placeholders whose values equal their indices; the count does not depend on
        // any real data.
        val items = Array(10) { it }
        itemsIndexed(items) { i, item -> ChipsSkeletonItem(i, item) }
    }
}

@Composable
fun ICLChipsSkeleton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // Matches the ten placeholders of ChipsSkeleton, but uses the spacing and padding
        // parameters that ChipsSkeleton lacks.
        items(10) {
            ChipsSkeletonItem()
        }
    }
}

/**
 * A non-selectable chips component.
 *
 * @param chips The list of chip items to display.
 * @param contentPadding Content padding for the chips.
 * @param horizontalArrangement Horizontal arrangement of the chips.
 * @param verticalAlignment Vertical alignment of the chips.
 * @param chipName A lambda function to get the name of the chip item.
 * @param onItemClick A lambda function to handle the click action when a chip item is clicked.
 * @param T The type of chip item.
 */
@Composable
fun <T> ICLChips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit
) {
    // The id tags this row so it can be found apart from ICLSelectableChips.
    LazyRow(
        modifier = modifier.id("ICLChips"),
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The position is passed with the item, so onItemClick receives both the index and the
        // value.
        itemsIndexed(chips) { i, it ->  ChipItem(
            i,
            it,
            chipName,
            onItemClick
        )
        }
    }
}

/**
 * A selectable chips component.
 *
 * @param chips The list of chip items to display.
 * @param selectedIndex The index of the currently selected chip item.
 * @param contentPadding Content padding for the chips.
 * @param horizontalArrangement Horizontal arrangement of the chips.
 * @param verticalAlignment Vertical alignment of the chips.
 * @param chipName A lambda function to get the name of the chip item.
 * @param onItemClick A lambda function to handle the click action when a chip item is clicked.
 * @param T The type of chip item.
 */
@Composable
fun <T> ICLSelectableChips(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    selectedIndex: Int = 0 ,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit
) {
    // Keyed on selectedIndex, so a new value from the caller replaces any selection made by a
    // click since the last change; an unchanged value keeps the local choice.
    val selected = remember(selectedIndex) { mutableIntStateOf(selectedIndex) }
    // One holder shared by every item, so all chips in this row read and write the same centered
    // index. It starts at 0 and is never reset by the caller.
    val centeredIndex = remember { mutableIntStateOf(0) }

    LazyRow(
        modifier = modifier.id("ICLSelectableChips"),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The state is created here, so chips inside this row share one selection and one centered
        // index, while two rows never share them.
        itemsIndexed(chips) { i, it ->
            SelectableChipItem(
                i,
                it,
                selected,
                onItemClick,
                centeredIndex,
                chipName
            )
        }
    }
}

/**
 * Scrolls the LazyListState to center the specified index.
 * @param scope The coroutine scope to launch the scroll animation.
 * @param index The index to scroll to.
 */
fun LazyListState.scrollToCenter(scope: CoroutineScope, index: Int) {
    // Only items currently laid out are in visibleItemsInfo; if the index is off screen, nothing
    // is launched and the call does nothing.
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    itemInfo?.let { item ->
        scope.launch {
            // Scrolls by the distance between the item's center and the viewport center. Example:
            // offset 300, size 100, viewportEndOffset 400 gives 300 + 50 - 200 = 150 px. A
            // negative result scrolls back toward the start.
            this@scrollToCenter.animateScrollBy(
                value = item.offset.toFloat() + (item.size.toFloat() / 2f) -
                        (layoutInfo.viewportEndOffset.toFloat() / 2f)
            )
        }
    }
}

@Composable
fun ICLSelectableChipsPreview() {
    ICLTheme {
        // Selects the second chip so the preview shows both the selected and the unselected style.
        ICLSelectableChips(
            chips = listOf("Home", "Profile", "Settings"),
            selectedIndex = 1,
            chipName = { it },
            onItemClick = { _, _ -> }
        )
    }
}
