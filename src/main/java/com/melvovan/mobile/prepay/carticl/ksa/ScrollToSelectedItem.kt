/*
 * Scrolls a lazy list to a selected index and skips negative indices. One form launches in the
 * given scope, and the other suspends and reports exceptions.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.melvovan.aop.plugin.HandleExceptionUtils

fun CoroutineScope.scrollToSelectedItem(selectedIndex: Int, scrollState: LazyListState) = launch {
        if (selectedIndex >= 0) {
            scrollState.scrollToItem(selectedIndex)
        }
}

internal suspend fun scrollToSelectedItem(
    selectedIndex: Int,
    scrollState: LazyListState
) {
    try {
        if (selectedIndex >= 0) {
            scrollState.scrollToItem(index = selectedIndex)
        }
    } catch (e: Exception) {
        // Scroll failures are reported under "Checkout" and are not passed on to the caller.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
