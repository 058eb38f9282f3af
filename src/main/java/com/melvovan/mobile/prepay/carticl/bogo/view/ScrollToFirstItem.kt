/*
 * Jumps the list to its first item with no animation. It suspends, so call it from a coroutine.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem(scrollState: LazyListState) {
    scrollState.scrollToItem(0)
}
