package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Scrolls the selected item to the middle of the viewport; errors are reported, not thrown.
 */
internal suspend fun scrollToCenteredItem(
    selectedIndex: Int,
    scrollState: LazyListState
) {
    try {
        // A negative index means no selection, and the list is then left where it is.
        if (selectedIndex >= 0) {
            // A negative offset of half the viewport height places the item in the middle
            scrollState.scrollToItem(
                index = selectedIndex,
                scrollOffset = -scrollState.layoutInfo.viewportSize.height / 2
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
