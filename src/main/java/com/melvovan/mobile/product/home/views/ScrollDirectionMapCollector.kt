/*
 * Maps each (first visible item, offset) pair to Upward or Downward by comparing it with the
 * previous pair, then emits the result downstream. The previous item, offset and direction sit in
 * caller-owned Compose state and are written before emitting, so every next pair compares against
 * this one.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScrollDirectionMapCollector<T>(
    private val collector: FlowCollector<ScrollDirection>,
    private val firstItemIndex: Int,
    private val scrollThreshold: Int,
    private val lastDirection: MutableState<ScrollDirection>,
    private val lastItem: MutableIntState,
    private val lastOffset: MutableIntState
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val (firstVisibleItem, firstVisibleOffset) = value
        // Item changes decide the direction; within the same item the offset must move past the threshold
        val direction = when {
            firstVisibleItem < firstItemIndex -> lastDirection.value
            lastItem.intValue > firstVisibleItem -> ScrollDirection.Downward
            lastItem.intValue < firstVisibleItem -> ScrollDirection.Upward
            else -> {
                val offsetDiff = firstVisibleOffset - lastOffset.intValue
                when {
                    // With scrollThreshold 10 and last offset 100, offset 115 gives +15, Upward;
                    // offset 95 gives -5, so the last direction is kept.
                    offsetDiff > scrollThreshold -> ScrollDirection.Upward
                    offsetDiff < -scrollThreshold -> ScrollDirection.Downward
                    else -> lastDirection.value
                }
            }
        }
        lastOffset.intValue = firstVisibleOffset
        lastItem.intValue = firstVisibleItem.coerceAtLeast(firstItemIndex)
        lastDirection.value = direction
        collector.emit(direction)
    }
}
