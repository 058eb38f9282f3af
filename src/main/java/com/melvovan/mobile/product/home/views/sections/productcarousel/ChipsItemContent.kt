/*
 * Adapts a list of items to a per-index chip renderer for a lazy row. It looks up the item at the
 * given index and builds a ChipContent from it and the shared settings. That chip is drawn with
 * LocalContentColor set to transparent.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class ChipsItemContent<T : Any>(
    private val items: List<T>,
    private val horizontalGap: Dp,
    private val onItemClickAction: (data: T) -> Unit,
    private val selectIndexState: MutableIntState,
    private val paddingValues: PaddingValues,
    private val chipName: (data: T) -> String,
    private val textSize: TextUnit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws here, because this method has no catch.
        val item = items[index]
        // Descendants that fall back to LocalContentColor get transparent, while ChipContent sets
        // its text and ripple colors explicitly.
        CompositionLocalProvider(LocalContentColor provides Color.Transparent) {
            ChipContent(
                index,
                horizontalGap,
                onItemClickAction,
                item,
                selectIndexState,
                paddingValues,
                chipName,
                textSize
            ).invoke()
        }
    }
}
