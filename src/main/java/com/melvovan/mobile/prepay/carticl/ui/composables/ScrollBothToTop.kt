/*
 * Jumps the list and then the staggered grid to their first item without animation.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

suspend fun scrollBothToTop(
    scrollState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState
) {
    scrollState.scrollToItem(0)
    // scrollToItem suspends, so the grid scroll starts only after the list scroll has returned.
    waterfallScrollState.scrollToItem(0)
}
