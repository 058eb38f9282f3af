/*
 * Renders one selectable chip per index as the item content lambda of a lazy list. The shared
 * selectedIndexState picks each chip's border, background and text colors. A click runs
 * ICLSelectableChipsSelectAction, which writes the chip's index into that state and then calls
 * onItemClick, so every chip recomposes with the new selection. Each chip also reports its size to
 * ICLSelectableChipsHeightCallback, which grows the shared heightState, and every chip uses that
 * value as its minimum height so the row evens out to the tallest chip measured.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R

class ICLSelectableChipsIndexedContent(
    private val items: List<IHBBaseDashboardItem>,
    private val selectedIndexState: MutableIntState,
    private val onItemClick: (Int, IHBBaseDashboardItem) -> Unit,
    private val heightState: MutableIntState,
    private val chipName: (IHBBaseDashboardItem) -> String,
) : @Composable (LazyItemScope.(Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, because nothing here catches an out-of-range read.
        val item = items[index]
        // Only the chip whose index equals the state is selected: with state 2, only chip 2 is
        // highlighted, and a value outside the list highlights none.
        val isSelected = index == selectedIndexState.intValue
        // Remembered without keys, so each chip keeps one callback instance, bound to the
        // heightState it first saw.
        val onSizeChanged = remember {
            ICLSelectableChipsHeightCallback(
                heightState = heightState,
            )
        }
        // Unselected chips use the same gray resource for border and fill, so their border does
        // not stand out.
        val chipColor = if (isSelected) {
            iclColors.secondary
        } else {
            colorResource(R.color.ColorBgGray)
        }
        val backgroundColor = if (isSelected) {
            iclColors.selectedChipsBackground
        } else {
            colorResource(R.color.ColorBgGray)
        }

        // Modifier order matters here. onSizeChanged is outermost, so it measures the whole chip
        // after the minimum height, border and padding are applied.
        Box(
            modifier = Modifier
                .onSizeChanged(onSizeChanged)
                .heightIn(min = heightState.intValue.toDp())
                .border(1.dp, chipColor, CircleShape)
                .clip(RoundedCornerShape(50.dp))
                .background(backgroundColor)
                .clickable(
                    onClick = remember(selectedIndexState, index, onItemClick, item) {
                        ICLSelectableChipsSelectAction(
                            i = index,
                            onItemClick = onItemClick,
                            item = item,
                            selectedIndexState = selectedIndexState,
                        )
                    },
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .id("ChipItem_$index"),
            contentAlignment = Alignment.Center,
        ) {
            // The text color follows the same selection test as the border and background.
            ICLText(
                text = chipName(item),
                textStyle = TextStyle(
                    color = if (isSelected) {
                        iclColors.selectedChipsFontColor
                    } else {
                        iclColors.primaryBlack
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
