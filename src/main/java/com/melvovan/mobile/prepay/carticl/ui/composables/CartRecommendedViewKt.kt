/*
 * Renders a horizontally scrolling row of pill-shaped chips from a generic list, keeping one chip
 * highlighted and reporting taps to the caller. A tap sets the local selected index, which
 * recomposes the chips with selected or unselected colours, then passes index and item to the
 * click callback.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * initialIndex is not range-checked, so a value such as -1 or chips.size matches no position and
 * leaves every chip unhighlighted until one is tapped.
 */
@Composable
fun <T> WaterfallChips(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    chips: List<T>,
    initialIndex: Int = 0,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    chipName: @Composable (T) -> String,
    onItemClick: (index: Int, chip: T) -> Unit
) {
    // Selection is local state, reset whenever the initial index changes
    var selectedIndex by remember(initialIndex) { mutableIntStateOf(initialIndex) }

    // Scroll position lives in the caller-supplied state, so a hoisted LazyListState can be read
    // or scrolled from outside.
    LazyRow(
        modifier = modifier.id("ICLSelectableChips"),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // Selection follows list position, not item identity: with selectedIndex 2, whatever item
        // sits at position 2 after a reorder appears selected.
        itemsIndexed(chips) { idx, item ->
            val isSelected = selectedIndex == idx

            // Border, fill and text colours all switch on the same isSelected flag, so a chip
            // never mixes selected and unselected styling.
            val borderColor =
                if (isSelected) ICLTokens.colors.boxColorBorderSelectedSuccess
                else ICLTokens.colors.colorDividerPrimary

            val backgroundColor =
                if (isSelected) ICLTokens.colors.boxColorBgSuccess
                else ICLTokens.colors.colorBgWhite

            val colorText =
                if (isSelected) ICLTokens.colors.boxColorTextStrongSuccess
                else ICLTokens.colors.colorTextPrimary

            // Clipping before clickable keeps the ripple inside the pill, and padding after
            // clickable makes the padded area part of the tap target.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(1.dp, borderColor, CircleShape)
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        // The highlight moves before the callback runs, so it changes even if the
                        // caller ignores the tap; tapping the already selected chip still calls
                        // onItemClick.
                        selectedIndex = idx
                        onItemClick(idx, item)
                    }
                    .padding(horizontal = 12.dp)
                    .id("ChipItem_$idx"),
                contentAlignment = Alignment.Center
            ) {
                // chipName runs inside each chip's composition, so it may read composable state.
                val text = chipName(item)
                ICLText(
                    text = text,
                    style = ICLTokens.typography.bodyDefaultB.copy(color = colorText)
                )
            }
        }
    }
}
