package com.melvovan.mobile.prepay.carticl.ksa.items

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Horizontal row of pill chips with single selection. Selection is kept locally and also reported
 * through onItemClick; the caller's index only seeds it. An index outside chips, such as -1,
 * leaves every chip unselected.
 */
@Composable
fun <T> WaterfallChips(modifier: Modifier = Modifier, state: LazyListState =
    androidx.compose.foundation.lazy.rememberLazyListState(), chips: List<T>,
    index: Int = 0, values: PaddingValues = PaddingValues(horizontal = 16.dp), horizontal:
    Arrangement.Horizontal = Arrangement.spacedBy(8.dp), vertical:
    Alignment.Vertical = Alignment.CenterVertically,
    chipName: @Composable T.() -> String, onItemClick: (index: Int, data: T) -> Unit) {
        // Selection restarts from the given index whenever it changes
        val selectedIndex = remember(index) { mutableIntStateOf(index) }
        LazyRow(
            modifier = modifier.id("ICLSelectableChips"),
            state = state,
            contentPadding = values,
            horizontalArrangement = horizontal,
            verticalAlignment = vertical,
        ) {
            // Items are keyed by position, so reordering chips shifts the selection to whatever
            // now sits at the selected index.
            itemsIndexed(
                items = chips,
            ) { i, item ->
                val isSelected = selectedIndex.intValue == i
                // Selected chips switch border, background and text color together; all three use
                // the same isSelected check.
                val borderColor =
                    if (isSelected) ICLTokens.colors.boxColorBorderSelectedSuccess else
                        ICLTokens.colors.colorDividerPrimary
                val bgColor = if (isSelected) {
                    ICLTokens.colors.boxColorBgSuccess
                } else {
                    ICLTokens.colors.colorBgWhite
                }
                // Border is drawn before background and clip, so the 1.dp outline sits on the same
                // circle shape; clip before clickable keeps the ripple inside the pill.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .border(1.dp, borderColor, CircleShape)
                        .background(bgColor, CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // Update local selection before the callback so the highlight moves
                            // even if the caller never passes a new index back.
                            selectedIndex.intValue = i
                            onItemClick(i, item)
                        }
                        .padding(horizontal = 12.dp)
                        .id("ChipItem_$i"),
                    contentAlignment = Alignment.Center,
                ) {
                    // chipName runs in composition with the chip as receiver, so it can read
                    // composable state such as string resources.
                    val name = item.chipName()
                    ICLText(
                        name,
                        style = ICLTokens.typography.bodyDefaultB.copy(
                            color = if (isSelected) {
                                ICLTokens.colors.boxColorTextStrongSuccess
                            } else {
                                ICLTokens.colors.colorTextPrimary
                            }
                        )
                    )
                }
            }
        }
    }
