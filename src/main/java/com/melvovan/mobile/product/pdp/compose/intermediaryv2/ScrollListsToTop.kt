package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/**
 * Brings both lists back to the top: the outer LazyColumn animates to its first item, then
 * the waterfall jumps to its first product.
 */
internal suspend fun scrollListsToTop(
    listState: LazyListState,
    waterfallState: LazyStaggeredGridState,
) {
    // The outer list settles first so the waterfall row is composed before the grid is reset.
    listState.animateScrollToItem(0)
    // Jumps without animation, so the grid is at its first product as soon as the outer scroll
    // ends.
    waterfallState.scrollToItem(0)
}
