/*
 * Renders one outlined, circle-shaped text chip per index and serves as the item content lambda of
 * a lazy list. The chip's label comes from chipName, and its click handler is an
 * ICLChipClickAction built from the index, the item and onItemClick.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton

class ICLChipsIndexedContent(
    private val items: List<IHBBaseDashboardItem>,
    private val chipName: (IHBBaseDashboardItem) -> String,
    private val onItemClick: (Int, IHBBaseDashboardItem) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, because nothing here catches an out-of-range read.
        val item = items[index]
        val name = chipName(item)
        ICLTextButton(
            text = name,
            type = OutlinedButtonColors.general,
            shape = CircleShape,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            onClick = remember(onItemClick, index, item) {
                ICLChipClickAction(
                    index = index,
                    onItemClick = onItemClick,
                    item = item,
                )
            },
        )
    }
}
