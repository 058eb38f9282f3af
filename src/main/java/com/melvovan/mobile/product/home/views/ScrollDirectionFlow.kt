/*
 * Flow that maps a stream of (first visible item, offset) pairs to scroll directions. Every
 * collect call wraps the downstream collector in a new ScrollDirectionMapCollector, yet all such
 * collectors read and write the same caller-owned state holders, so separate collections share the
 * last item, offset and direction.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollDirectionFlow(
    private val source: Flow<Pair<Int, Int>>,
    private val firstItemIndex: Int,
    private val scrollThreshold: Int,
    private val lastDirection: MutableState<ScrollDirection>,
    private val lastItem: MutableIntState,
    private val lastOffset: MutableIntState
) : Flow<ScrollDirection> {

    override suspend fun collect(collector: FlowCollector<ScrollDirection>) {
        source.collect(
            ScrollDirectionMapCollector<Pair<Int, Int>>(
                collector = collector,
                firstItemIndex = firstItemIndex,
                scrollThreshold = scrollThreshold,
                lastDirection = lastDirection,
                lastItem = lastItem,
                lastOffset = lastOffset
            )
        )
    }
}
