/*
 * Compose pieces for a horizontal, scrollable row of chips: plain text chips, chips that bold the
 * selected entry, icon chips with an unread dot, gray placeholder rows for loading, and a helper
 * that scrolls a visible item to the middle. Each chip row is a LazyRow over a caller list, with
 * lambdas that turn each element into its label, icon and unread flag. Clicks go back to the
 * caller with the element, and the ICL variants also pass its index. The bold highlight lives in
 * remembered local state, so the callback is told of a selection but does not control it.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first padding sits outside the clickable area, so the end gap is not tappable. The padding
 * after clickable lies inside it and enlarges each chip's touch target.
 */
@Composable
fun <T> Chips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    chipPadding: Dp = 16.dp,
    fontSize: TextUnit = 15.sp,
    chipSpacing: Dp = 2.dp,
    chipName: (T) -> String,
    onItemClickAction: ((chip: T) -> Unit)
) {
    // Starts at 0, so the first chip is bold before any click. It has no remember key, so a new
    // chips list keeps the old index, and no chip is bold once the list is shorter than the index.
    var activeIndex by remember { mutableIntStateOf(0) }
    LazyRow(
        modifier = modifier
    ) {
        itemsIndexed(chips) { index, chip ->
            BasicText(
                text = chipName(chip),
                modifier = Modifier
                    .padding(end = chipPadding)
                    .clickable {
                        // Writing the state recomposes the items, so the previously bold chip goes
                        // back to normal weight in the same pass.
                        activeIndex = index
                        onItemClickAction(chip)
                    }
                    .padding(values),
                style = TextStyle(
                    fontSize = fontSize,
                    fontWeight = if (activeIndex == index) FontWeight.Bold else FontWeight.Normal
                )
            )
        }
    }
}

@Composable
fun ChipsSkeleton(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
    ) {
        // Ten fixed placeholders whose values are ignored; only the count matters.
        val skeletonList = Array(10) { it }
        itemsIndexed(skeletonList) { _, _ ->
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 64.dp, height = 32.dp)
                    .background(Color.LightGray)
            )
        }
    }
}

/**
 * Gaps come from the arrangement instead of per-item padding. CircleShape on a 64 by 32 box gives
 * a pill with fully rounded ends.
 */
@Composable
fun ICLChipsSkeleton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically
) =
    LazyRow(
        modifier = modifier,
        contentPadding = values,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        // Ten placeholders, the same count as ChipsSkeleton.
        items(10) {
            Box(
                modifier = Modifier
                    .size(width = 64.dp, height = 32.dp)
                    .background(Color.LightGray, CircleShape)
            )
        }
    }

/**
 * Stateless variant with no selection highlight. The caller tracks any selection from the index
 * passed to onItemClick.
 */
@Composable
fun <T> ICLChips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit
) = LazyRow(
    modifier = modifier.id("ICLChips"),
    contentPadding = values,
    horizontalArrangement = horizontal,
    verticalAlignment = vertical
) {
    itemsIndexed(chips) { index, chip ->
        BasicText(
            text = chipName(chip),
            modifier = Modifier.clickable { onItemClick(index, chip) }
        )
    }
}

@Composable
fun <T> ICLSelectableChips(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    initialIndex: Int = 0,
    values: PaddingValues = PaddingValues(horizontal = 0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    chipName: (T) -> String,
    chipIcon: (T) -> Int,
    hasUnReadMsg: (T) -> Boolean,
    onItemClick: (Int, T) -> Unit
) {
    // Keyed on initialIndex: a new value from the caller resets the selection, while the same
    // value keeps whatever the user last clicked.
    var activeIndex by remember(initialIndex) { mutableIntStateOf(initialIndex) }
    // Holds the widest chip width in pixels seen so far.
    var chipSizes by remember { mutableIntStateOf(0) }

    LazyRow(
        modifier = modifier.id("ICLSelectableChips"),
        state = state,
        contentPadding = values,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        itemsIndexed(chips) { index, chip ->
            Row(
                modifier = Modifier
                    .onSizeChanged {
                        // The value only grows. For example, widths of 120, 90 and 150 leave it at
                        // 150, and it never drops back when chips shrink.
                        if (it.width > chipSizes) {
                            chipSizes = it.width
                        }
                    }
                    .clickable {
                        activeIndex = index
                        onItemClick(index, chip)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // chipIcon must return a drawable resource id. The null description keeps the icon
                // silent for accessibility, so only the label is read.
                Image(
                    painter = painterResource(chipIcon(chip)),
                    contentDescription = null
                )
                BasicText(
                    text = chipName(chip),
                    style = TextStyle(
                        fontWeight = if (activeIndex == index) FontWeight.Bold else FontWeight.Normal
                    )
                )
                // The 6 dp red dot follows the label and appears only for chips whose element
                // reports unread messages.
                if (hasUnReadMsg(chip)) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(Color.Red, CircleShape)
                    )
                }
            }
        }
    }
}

// Scrolls so that the visible item at [index] sits in the middle of the viewport; does nothing if it isn't visible.
fun LazyListState.scrollToCenter(scope: CoroutineScope, index: Int) {
    // Searches only items that are laid out on screen, so an off-screen index finds nothing and
    // nothing scrolls.
    layoutInfo.visibleItemsInfo.find {
        it.index == index
    }?.let { item ->
        scope.launch {
            // Distance from the item's centre to half the viewport end. For offset 300, size 100
            // and viewportEndOffset 600: 300 + 50 − 300 = 50, so the row scrolls 50 px forward and
            // the item's centre lands at 300. A negative result scrolls backward.
            val offset =
                item.offset + item.size / 2.0f - layoutInfo.viewportEndOffset / 2.0f
            animateScrollBy(offset)
        }
    }
}


@Preview(name = "ICL")
@Composable
fun ICLSelectableChipsPreview() = ICLTheme {
    // "All" shows bold from the default initial index of 0, and only "Orders" shows the unread
    // dot.
    ICLSelectableChips(
        chips = listOf("All", "Orders", "Promotions"),
        chipName = { it },
        chipIcon = { android.R.drawable.star_on },
        hasUnReadMsg = { it == "Orders" },
        onItemClick = { _, _ -> }
    )
}
