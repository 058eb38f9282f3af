/*
 * Click handler for a trends chip: it launches a coroutine that centers the item at index in the
 * list, then reports the item, which may be null, to the callback.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrendsChipClick(
    private val coroutineScope: CoroutineScope,
    private val onItemClickAction: (IHTrendsIndicatorTabModel?) -> Unit,
    private val item: IHTrendsIndicatorTabModel?,
    private val lazyListState: LazyListState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            lazyListState.animateScrollAndCentralizeItem(index)
        }
        // launch returns at once, so this runs while the scroll may still be animating.
        onItemClickAction.invoke(item)
    }
}
