/*
 * Animates the current list back to its first item whenever any of the view state's refresh counts
 * is above zero.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.melvovan.mobile.product.home.HomeViewState

internal suspend fun scrollToTopOnRefresh(
    viewState: HomeViewState,
    currentLazyListState: State<LazyListState>,
) {
    if (viewState.refreshCounts.any { it.value > 0 }) {
        currentLazyListState.value.animateScrollToItem(index = 0)
    }
}
