/*
 * Links a page-level LazyList with a nested staggered waterfall grid so drag deltas pass between
 * them. Before the page scrolls, downward drags first pull the grid back toward its top. After the
 * page scrolls, once it can't move forward, leftover upward drags go to the grid. Each handler
 * reports what the grid used with the sign flipped back, or zero.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import com.melvovan.aop.plugin.HandleExceptionUtils

class WaterfallNestedScrollConnection internal constructor(
    private val waterfallScrollState: LazyStaggeredGridState,
    private val scrollState: LazyListState
) : NestedScrollConnection {

    /**
     * onPreScroll(瀑布流 -> 页面)
     * 向下滚动（available.y > 0）且瀑布流还没回到顶部时，先让内嵌的瀑布流消费滚动事件。
     * 否则本函数不会消费任何滚动事件。
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        try {
            // The grid is off its top when the first visible item is past index 0 or is partly
            // scrolled away.
            return if (available.y > 0 && (waterfallScrollState.firstVisibleItemIndex > 0
                        || waterfallScrollState.firstVisibleItemScrollOffset > 0)
            ) {
                // Example: available.y = 30 calls dispatchRawDelta(-30); if the grid used it all,
                // it returns -30, reported as y = 30, leaving the page nothing.
                Offset(
                    x = 0f,
                    y = -waterfallScrollState.dispatchRawDelta(-available.y)
                )
            } else {
                Offset.Zero
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPreScroll-OzD1aCk", e, "Checkout")
        }
        // Reached only after an exception, so the parent keeps the whole delta.
        return Offset.Zero
    }

    /**
     * onPostScroll(页面 -> 瀑布流)
     * 主视图无法继续向前滚动时，
     * 剩余的上滑滚动量（available.y <= 0）交给内嵌的瀑布流消费。
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        try {
            // A y of 0 also passes; dispatchRawDelta(0) then consumes nothing.
            return if (available.y <= 0 && !scrollState.canScrollForward) {
                // Example: available.y = -50 at the page's end scrolls the grid forward 50,
                // reported as y = -50.
                Offset(
                    x = 0f,
                    y = -waterfallScrollState.dispatchRawDelta(-available.y)
                )
            } else {
                Offset.Zero
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPostScroll-DzOQY0M", e, "Checkout")
        }
        return Offset.Zero
    }
}
