package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp

/**
 * Item content for selectable chips LazyRow.
 * Shows chips with selection state and tracks height for uniform sizing.
 * 
 * @param items The list of items to display as selectable chips
 * @param selectedIndex Currently selected chip index
 * @param onItemClick Callback when a chip is clicked (index, item)
 * @param heightState State to track the maximum chip height for uniform sizing
 * @param chipName Function to extract display text from an item
 */
class ICLSelectableChipsItemContent(
    private val items: List<Any>,
    private val selectedIndex: MutableIntState,
    private val onItemClick: (Int, Any) -> Unit,
    private val heightState: MutableIntState,
    private val chipName: (Any) -> String
) : @Composable (LazyItemScope, Int) -> Unit {
    
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Selection is tracked by position, not by item. If items are reordered, the highlight
        // moves to whichever chip now sits at the stored index.
        val isSelected = selectedIndex.value == index
        
        // onSizeChanged sits before heightIn, so it reports the height after the minimum is
        // applied. With the grow-only listener, each chip raises heightState to the tallest height
        // seen, and every chip then uses that as its minimum. For example, chips measuring 32 and
        // 40 px both end up at least 40 px tall. clip comes before clickable so the press
        // indication stays inside the circle.
        Box(
            modifier = Modifier
                .onSizeChanged(remember { ICLSelectableChipsSizeListener(heightState) })
                .heightIn(min = heightState.value.toDp())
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
                        // The handler is remembered on all four inputs, so it is rebuilt only when
                        // one of them changes, and clickable does not get a fresh lambda on each
                        // recomposition.
                        ICLSelectableChipsItemClick(index, onItemClick, item, selectedIndex)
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
                    color = if (isSelected) {
                        iclColors.selectedChipsFontColor
                    } else {
                        iclColors.primaryBlack
                    }
                )
            )
        }
    }
}
