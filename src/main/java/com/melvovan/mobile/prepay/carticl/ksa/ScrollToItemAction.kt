/*
 * Scrolls a lazy list to a fixed item index and reports any failure rather than throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ScrollToItemAction(private val scrollState: LazyListState, private val index: Int) {
    /**
     * It suspends, so it must run inside a coroutine, and scrollToItem jumps without animation.
     */
    suspend fun invoke() {
        try {
            scrollState.scrollToItem(index)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout");
        }
    }
}
