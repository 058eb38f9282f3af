/*
 * Draws one category filter pill in the horizontal lazy row, followed by a spacer. Each pill reads
 * the shared selectedIndex state, so whenever a click action writes a new index the pills
 * recompose and switch their colors and font weight. The click handler is a
 * CategoryFilterClickAction that is kept across recompositions.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.SelectorPill
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.storelanding.data.CategoryFilter
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle

class CategoryFilterItemContent(
    private val items: List<CategoryFilter>,
    private val state: BestSellerState,
    private val section: BestSellerSection,
    private val lists: List<CategoryFilter>,
    private val selectedIndex: MutableIntState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only the first pill gets a 16dp leading inset, which starts the row 16dp from the edge;
        // the spacers alone separate later pills.
        val modifier = Modifier.padding(start = if (index == 0) 16.dp else 0.dp)
        // The unselected background is primaryContainer only when productCellStyle equals the
        // Legacy ordinal; every other style gets a transparent background. A null displayName
        // shows as empty text.
        SelectorPill(
            modifier = modifier,
            backgroundColor = if (state.productCellStyle == ProductCarouselStyle.Legacy.ordinal)
                iclColors.primaryContainer else Color.Transparent,
            selectedBackgroundColor = iclColors.selectedChipsBackground,
            content = item.displayName ?: "",
            isSelected = selectedIndex.intValue == index,
            textStyle = TextStyle(
                color = if (selectedIndex.intValue == index) iclColors.secondary else iclColors.primaryText,
                fontSize = 14.sp,
                fontWeight = if (selectedIndex.intValue == index) FontWeight.Bold else FontWeight.Normal,
                lineHeight = 20.sp
            ),
            onClick = remember(index, item, section, state) {
                // Remembered with index, item, section and state as keys, so a new action is built
                // only when one of them changes. selectedIndex is not a key, because the action
                // reads its current value at click time.
                CategoryFilterClickAction(index, item, section, state, selectedIndex)
            }
        )
        // The trailing gap is 16dp after the pill whose index equals lists.size - 1 and 8dp
        // otherwise. For example, with three entries in lists, index 2 gets 16dp and indices 0 and
        // 1 get 8dp.
        Spacer(
            modifier =
            androidx.compose.ui.Modifier.width(
                width =
                if (index == lists.size - 1) 16.dp else 8.dp
            )
        )
    }
}
