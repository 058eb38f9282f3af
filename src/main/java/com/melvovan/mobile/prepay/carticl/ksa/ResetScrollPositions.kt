/*
 * Moves the list and the waterfall grid back to their first item right away, with no frame wait or
 * item-count check, and logs errors under the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 重置滚动位置
 */
suspend fun resetScrollPositions(
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState
) {
    try {
        scrollState.scrollToItem(0)
        // This step is skipped if the list scroll throws, because both scrolls share one try
        // block.
        waterfallScrollState.scrollToItem(0)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invokeSuspend",
            e,
            "Checkout"
        )
    }
}
