/*
 * Watches list layout snapshots and decides when to fetch the next page, using shared Compose
 * state: page counters, last load time and load state. A load starts only from Idle. It switches
 * the state to Loading first, then gives loadMore a setter through which loadMore reports the next
 * state.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState

import kotlinx.coroutines.flow.FlowCollector

// Requests the next page once the list is scrolled near its end, debounced by debounceMillis.
internal class MessageItemScrollCollector<T>(
    private val lazyListState: LazyListState,
    private val loadMoreThreshold: Int,
    private val debounceMillis: Long,
    private val standardCurrPage: MutableIntState,
    private val standardTotalPage: MutableIntState,
    private val loadMore: ((setLoadState: (PullDownRefreshLoadState) -> Unit) -> Unit)?,
    private val lastLoadTime: MutableState<Long>,
    private val loadState: MutableState<PullDownRefreshLoadState>
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(value: LazyListLayoutInfo) {
        val totalItems = value.totalItemsCount
        val visibleItems = value.visibleItemsInfo
        // Before any item is laid out, the method returns here, so the COMPLETE check below is
        // skipped too.
        if (visibleItems.isEmpty()) return

        val lastVisibleItem = visibleItems.last()
        val lastVisibleIndex = lastVisibleItem.index
        val visibleItemsCount = visibleItems.size
        val isScrolling = lazyListState.isScrollInProgress
        
        val hasMoreItems = totalItems > visibleItemsCount
        // For example, with 20 items and a threshold of 3, the last visible index must be at least
        // 17.
        val shouldLoadMore = lastVisibleIndex >= totalItems - loadMoreThreshold
        val now = System.currentTimeMillis()
        val timeSinceLastLoad = now - lastLoadTime.value
        
        // A load needs an active scroll and more items than are visible on screen.
        if (shouldLoadMore && hasMoreItems && isScrolling && timeSinceLastLoad > debounceMillis) {
            if (loadState.value == PullDownRefreshLoadState.Idle) {
                val canLoadMore = standardCurrPage.intValue < standardTotalPage.intValue
                if (canLoadMore && loadMore != null) {
                    // The time and Loading are set before loadMore is called, so emissions during
                    // the load fail the Idle check.
                    lastLoadTime.value = now
                    loadState.value = PullDownRefreshLoadState.Loading
                    loadMore?.invoke { newState ->
                        loadState.value = newState
                    }
                }
            }
        }
        
        // Once the current page reaches the total, the state becomes COMPLETE, unless a load is
        // still running.
        if (standardCurrPage.intValue >= standardTotalPage.intValue) {
            if (loadState.value != PullDownRefreshLoadState.Loading) {
                loadState.value = PullDownRefreshLoadState.COMPLETE
            }
        }
    }
}
