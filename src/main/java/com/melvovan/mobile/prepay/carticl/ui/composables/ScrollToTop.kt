/*
 * Two ways to return a lazy list to its first item: the CoroutineScope extension jumps instantly,
 * and the plain function animates.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollToTop(scrollState: LazyListState) {
    scrollState.scrollToItem(0, 0)
}

suspend fun scrollToTop(
    scrollState: LazyListState
) {
    scrollState.animateScrollToItem(index = 0)
}
