/*
 * Applies the view state's pending scroll event, if there is one, to the page list. A header
 * target jumps to that header, and a top target animates back to index 0.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.ScrollTarget

suspend fun categoryPageScrollEffect(
    viewState: HomeViewState,
    pageListState: LazyListState
) {
    viewState.scrollEvent?.let { event ->
        val state = pageListState
        when (val target = event.target) {
            is ScrollTarget.Header -> {
                // Only jumps when the header is already among the visible items
                val item = state.layoutInfo.visibleItemsInfo.find { it.key == target.layoutId }
                if (item != null) {
                    // requestScrollToItem moves the header to the top of the viewport without
                    // animation.
                    state.requestScrollToItem(item.index)
                }
            }
            is ScrollTarget.Top -> {
                state.animateScrollToItem(0)
            }
        }
    }
}
