/*
 * Reports whether a lazy-list item lies wholly inside the viewport in the current layout.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Returns false if the item is not among the visible items, if it is cut off at either edge (for
 * example offset -10), or if reading the layout throws.
 */
fun LazyListState.isItemFullyVisible(targetIndex: Int): Boolean {
    return try {

        val layoutInfo = layoutInfo
        val visibleItemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex }

        visibleItemInfo?.let { item ->
            item.offset >= 0 && (item.offset + item.size) <= layoutInfo.viewportEndOffset
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isItemFullyVisible", e, "Checkout")
        false
    }
}
