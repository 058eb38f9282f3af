package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list back to the first item.
 */
private suspend fun scrollToTop(scrollState: LazyListState) {
    // Jumps without animation to index 0, the first item.
    scrollState.scrollToItem(0)
}
