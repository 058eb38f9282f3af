/*
 * Scrolls the list and the waterfall grid to their first item after waiting one frame, but only
 * when the list already reports items.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.withFrameMillis
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.yield

internal suspend fun scrollToTop(scrollState: LazyListState, waterfallScrollState: LazyStaggeredGridState) {
    try {
        // Wait for the next frame before scrolling
        withFrameMillis { }
        yield()
        // Only the list's item count is checked. When the list is empty, neither state is
        // scrolled, even if the grid holds items.
        if (scrollState.layoutInfo.totalItemsCount > 0) {
            scrollState.scrollToItem(0)
            waterfallScrollState.scrollToItem(0)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
