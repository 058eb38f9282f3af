/*
 * Moves the pager to the view state's category page, then notifies the caller only for the first
 * page.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.foundation.pager.PagerState
import com.melvovan.mobile.product.home.HomeViewState

internal suspend fun scrollPagerToCategory(
    viewState: HomeViewState,
    pagerState: PagerState,
    onScrolled: (ScrollDirection) -> Unit,
) {
    // A positive index jumps straight to the page without animation; zero or below animates
    // instead.
    if (viewState.categoryIndex > 0) {
        pagerState.requestScrollToPage(
            page = viewState.categoryIndex,
            pageOffsetFraction = 0f
        )
    } else {
        pagerState.animateScrollToPage(
            page = viewState.categoryIndex,
            pageOffsetFraction = 0f
        )
    }

    // Only index 0 fires the callback, always as Downward.
    if (viewState.categoryIndex == 0) {
        onScrolled(ScrollDirection.Downward)
    }
}
