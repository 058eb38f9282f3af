/*
 * Watches the page list's visible items and hands each changed list to the impression collector.
 * snapshotFlow skips unchanged values, and collection suspends until the caller's coroutine is
 * cancelled.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.PageType

suspend fun categoryPageImpressionEffect(
    pageListState: LazyListState,
    viewState: HomeViewState,
    viewModel: CategoryPageViewModel,
    pageType: PageType
) {
    snapshotFlow { pageListState.layoutInfo.visibleItemsInfo }
        .collect(
            CategoryPageImpressionCollector(
                viewState = viewState,
                viewModel = viewModel,
                pageType = pageType
            )
        )
}
