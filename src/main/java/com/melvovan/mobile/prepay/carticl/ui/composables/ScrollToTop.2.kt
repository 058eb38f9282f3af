package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends until the list has animated to the first item, so it must be called from a coroutine.
 */
suspend fun scrollToTop(
    scrollState: LazyListState
) {
    scrollState.animateScrollToItem(index = 0)
}
