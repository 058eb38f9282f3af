/*
 * Renders one chip of a lazy row. It looks up the item at the given index and forwards it to
 * TrendsChipContent, along with the layout, selection, scroll and click settings held in the
 * constructor. Callers invoke the object with a LazyItemScope and an index, in the shape of a lazy
 * list item content lambda. One instance serves every index of the same items list.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import kotlinx.coroutines.CoroutineScope

private class ChipItemContent<T>(
    private val items: List<T>,
    private val horizontalGap: Dp,
    private val borderLineWidth: Dp,
    private val selectedIndex: Int,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onItemClickAction: (item: T) -> Unit,
    private val paddingValues: PaddingValues,
    private val chipName: T.() -> String,
    private val textSize: TextUnit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws when index is outside 0 until items.size, so only indexes within the list may be
        // passed.
        val item = items[index]
        // Content colour inside the chip becomes transparent. The chip text still shows because it
        // sets its colour explicitly in its TextStyle.
        CompositionLocalProvider(
            LocalContentColor provides Color.Transparent
        ) {
            TrendsChipContent(
                index,
                horizontalGap,
                borderLineWidth,
                selectedIndex,
                coroutineScope,
                lazyListState,
                onItemClickAction,
                item,
                paddingValues,
                chipName,
                textSize
            )
        }
    }
}
