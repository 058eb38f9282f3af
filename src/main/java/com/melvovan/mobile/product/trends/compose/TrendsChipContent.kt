/*
 * Draws one selectable chip with a bordered, rounded, coloured background and bold text. Tapping
 * it reports the item and then scrolls the list to centre that chip. Selection comes only from
 * comparing index with selectedIndex, and it switches the border, background and text colours
 * together.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ripple
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun <T> TrendsChipContent(
    index: Int,
    horizontalGap: Dp,
    borderLineWidth: Dp,
    selectedIndex: Int,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    onItemClickAction: (T) -> Unit,
    item: T,
    paddingValues: PaddingValues,
    chipName: T.() -> String,
    textSize: TextUnit
) {
    val isSelected = selectedIndex == index
    // Order matters here. Padding comes first, leaving the gap outside the border. Clip then keeps
    // the background inside the same half-corner shape. With a horizontalGap of 8 dp, chip 0 gets
    // 8 dp on both sides and later chips only at the end, so adjacent chips sit 8 dp apart, not
    // 16.
    val baseModifier = Modifier
        .padding(
            start = if (index == 0) horizontalGap else 0.dp,
            end = horizontalGap
        )
        .border(
            BorderStroke(
                borderLineWidth,
                if (isSelected) {
                    iclColors.secondary
                } else {
                    iclColors.secondaryGray
                }
            ),
            shape = RoundedCornerShape(cornerHalf)
        )
        .clip(RoundedCornerShape(cornerHalf))
        .background(
            if (isSelected) {
                iclColors.selectedChipsBackground
            } else {
                iclColors.primaryContainer
            }
        )
    // The click lambda is remembered with scope, list state, index, callback and item as keys. It
    // is rebuilt only when one of these changes, so a stale item or index is never reported.
    Box(
        modifier = baseModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false), onClick = remember(
                    coroutineScope, lazyListState, index, onItemClickAction, item
                ) {
                    {
                        // Both steps share one coroutine. The callback runs first, and the
                        // suspending scroll starts after it returns.
                        coroutineScope.launch {
                            onItemClickAction(item)
                            lazyListState.animateScrollAndCentralizeItem(index)
                        }
                    }
                }
            ), contentAlignment = Alignment.TopStart
    ) {
        // chipName is an extension lambda, so the item is its receiver and supplies the label.
        val text = item.chipName()
        val color = if (isSelected) {
            iclColors.selectedChipsFontColor
        } else {
            iclColors.primaryBlack
        }
        ICLText(
            text = text, style = TextStyle(
                color = color,
                fontWeight = FontWeight.Bold,
                fontSize = textSize
            ), modifier = Modifier.padding(paddingValues)
        )
    }
}
