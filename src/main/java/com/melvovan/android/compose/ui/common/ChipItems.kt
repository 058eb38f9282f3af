/*
 * Draws single chips for chip rows: a bordered chip whose selection is a shared index, an outlined
 * text-button chip with no selection, an equal-height selectable pill, and two grey placeholder
 * shapes shown while loading. The selectable kinds read a MutableIntState that the row owns, and
 * they pass that same state into their click objects. So the row holds which index is selected,
 * and every chip reading it recomposes when it changes. Click handlers are remembered objects
 * built with the item and callback cast to Any, so one handler instance is kept until its keys
 * change.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.toDp

/**
 * One chip of [Chips] (the item content of [ChipsItem]): selected when the shared [selectIndex]
 * equals [i], so one click moves the highlight across the row. Only the first chip gets a start
 * gap, so neighbours are separated by a single [horizontalGap].
 */
@Composable
internal fun <T> ChipItem(
    i: Int,
    item: T,
    chipName: (T) -> String,
    horizontalGap: Dp,
    textSize: TextUnit,
    borderLineWidth: Dp,
    onItemClickAction: (T) -> Unit,
    selectIndex: MutableIntState,
    paddingValues: PaddingValues
) {
    // Descendants that fall back to LocalContentColor get Transparent. The chip text still shows
    // because its TextStyle sets a colour, which Text prefers over the content colour.
    CompositionLocalProvider(LocalContentColor provides Color.Transparent) {
        // Reading intValue here subscribes this chip to the shared index, so a click on any chip
        // of the row recomposes this one.
        val selected = selectIndex.intValue == i
        // Kept across recompositions so the press state driving the ripple is not lost when the
        // selection changes.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(color = primaryBlack)
        @Suppress("UNCHECKED_CAST")
        val onClick = remember(i, onItemClickAction, item) {
            ChipsItemClick(i, onItemClickAction as (Any) -> Unit, item as Any, selectIndex)
        }
        // Padding sits outside the border, and clip comes before clickable, so the gap is not
        // clickable and the ripple stays inside the rounded outline. With a gap of 8dp and three
        // chips, the row reads 8, chip 0, 8, chip 1, 8, chip 2, 8.
        Box(
            modifier = Modifier
                .padding(start = if (i == 0) horizontalGap else 0.dp, end = horizontalGap)
                .border(
                    border = BorderStroke(
                        borderLineWidth,
                        if (selected) primaryGreen else primaryBlack
                    ),
                    shape = RoundedCornerShape(cornerHalf)
                )
                .clip(RoundedCornerShape(cornerHalf))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Selected chips use the theme primary colour at weight 700 inside a primaryGreen
            // border; the others use primaryBlack at weight 400 inside a primaryBlack border.
            ICLText(
                text = chipName(item),
                modifier = Modifier.padding(paddingValues),
                style = TextStyle(
                    color = if (selected) iclColors.primary else primaryBlack,
                    fontSize = textSize,
                    fontWeight = FontWeight(if (selected) 700 else 400)
                )
            )
        }
    }
}

/**
 * One chip of [ICLChips] (the item content of [ICLChipsItemContent]): an outlined, fully rounded
 * text button reporting its index and item.
 */
@Composable
internal fun <T> ChipItem(
    index: Int,
    item: T,
    chipName: (T) -> String,
    onItemClick: (Int, T) -> Unit
) {
    // This chip keeps no selection state: each tap reports the same index and item again.
    ICLTextButton(
        onClick = { onItemClick(index, item) },
        modifier = Modifier,
        colors = OutlinedButtonColors.general,
        shape = CircleShape,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        text = chipName(item)
    )
}

/**
 * One chip of [ICLSelectableChips] (the item content of [ICLSelectableChipsItemContent]). Every
 * chip raises the shared [heightState] to the tallest height measured so far and uses it as its
 * minimum height, so all chips end up equally tall.
 */
@Composable
internal fun <T> SelectableChipItem(
    index: Int,
    item: T,
    selectedIndex: MutableIntState,
    onItemClick: (Int, T) -> Unit,
    heightState: MutableIntState,
    chipName: (T) -> String
) {
    val isSelected = selectedIndex.intValue == index
    // onSizeChanged sits outside heightIn, so it reports the height after the shared minimum is
    // applied and never reports less than the current shared value. The listener is remembered
    // without keys, so it keeps the heightState it was first built with. The tag string is, for
    // example, ChipItem_2 for index 2.
    Box(
        modifier = Modifier
            .onSizeChanged(remember { ICLSelectableChipsSizeListener(heightState) })
            .heightIn(min = heightState.intValue.toDp())
            .border(
                width = 1.dp,
                color = if (isSelected) iclColors.secondary else iclColors.secondaryGray,
                shape = CircleShape
            )
            .background(
                color = if (isSelected) iclColors.selectedChipsBackground else iclColors.primaryContainer,
                shape = CircleShape
            )
            .clip(CircleShape)
            .clickable(
                onClick = remember(selectedIndex, index, onItemClick, item) {
                    // The cast only changes the static type. selectedIndex is a key here, so a row
                    // that supplies a new state object gets a new handler.
                    @Suppress("UNCHECKED_CAST")
                    ICLSelectableChipsItemClick(
                        index,
                        onItemClick as (Int, Any) -> Unit,
                        item as Any,
                        selectedIndex
                    )
                }
            )
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .id("ChipItem_$index"),
        contentAlignment = Alignment.Center
    ) {
        ICLText(
            text = chipName(item),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = if (isSelected) iclColors.selectedChipsFontColor else iclColors.primaryBlack
            )
        )
    }
}

/**
 * One placeholder chip of [ChipsSkeleton] (the item content of the [ChipsSkeletonItem] class):
 * only the first chip gets a 16dp start inset.
 */
@Composable
internal fun ChipsSkeletonItem(i: Int, item: Any) {
    // size comes before padding, so the padding eats into the 92x48dp box. The first chip draws a
    // 60x32dp grey shape and the others 76x32dp, with the rest left as spacing.
    Box(
        Modifier
            .size(92.0.dp, 48.0.dp)
            .padding(start = if (i == 0) 16.0.dp else 0.0.dp, top = 16.0.dp, end = 16.0.dp)
            .clip(RoundedCornerShape(20.0.dp))
            .background(iclColors.skeleton)
    )
}

/**
 * One placeholder chip of [ICLChipsSkeleton]: an 80x32dp pill.
 */
@Composable
internal fun ChipsSkeletonItem() {
    // There is no padding, so spacing between these pills is left to the row that places them.
    Box(
        modifier = Modifier
            .size(80.dp, 32.dp)
            .background(iclColors.skeleton, CircleShape)
    )
}
