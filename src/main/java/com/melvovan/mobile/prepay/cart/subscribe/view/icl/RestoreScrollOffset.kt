package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

internal suspend fun restoreScrollOffset(
        scrollState: LazyListState,
        icl: ChangeFrequencyFragmentICL
    ) {
        try {
            val targetOffset = icl.scrollOffset.intValue
            // Always targets item 0, so the saved offset is read as a pixel offset into the first
            // list item.
            scrollState.scrollToItem(0, targetOffset)
            // Check if the scrollToItem worked before clearing
            if (scrollState.firstVisibleItemScrollOffset == icl.scrollOffset.intValue) {
                icl.scrollOffset.intValue = 0 // Reset after confirming success
            }
        } catch (e: Exception) {
            // Handles exceptions during scroll attempts
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
