/*
 * Moves the list back to item 0 with no animation. It must run inside a coroutine.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItemOnRetry(scrollState: LazyListState) {
    scrollState.scrollToItem(0)
}
