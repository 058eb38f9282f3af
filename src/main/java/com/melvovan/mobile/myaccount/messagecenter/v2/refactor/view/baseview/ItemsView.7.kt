package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState

/**
 * Message list renderer.
 *
 * Responsibilities:
 * 1. Render the primary and secondary message lists.
 * 2. Bridge load-more and pull-to-refresh interactions.
 * 3. Dispatch message card actions and user click interactions.
 * 4. Render different statuses for populated, empty, loading, and failure states.
 *
 * @param lazyListState Compose lazy list state.
 * @param messages Messages displayed from the primary data source.
 * @param secondaryMessages Messages displayed from the secondary data source.
 * @param onMessageClick Click callback triggered when a user selects a message.
 * @param onMessageLongClick Long-press callback.
 * @param onMessageAction Message action callback.
 * @param standardCurrPage Current page index of the primary data source.
 * @param standardTotalPage Total page count of the primary data source.
 * @param debounceMillis Minimum interval between load-more requests.
 * @param loadMore Pagination request callback; receives a callback that reports the resulting load state.
 * @param onRefreshRequest External pull-to-refresh callback; receives a callback to call when refreshing ends.
 * @param selectedMessageId Selected message identifier.
 * @param isInitialState Whether the list is still in its initial request state.
 * @param loadFailureState Primary loading failure state.
 */
@Composable
fun MessageItem(
    lazyListState: LazyListState, messages: SnapshotStateList<Message>?,
    secondaryMessages: SnapshotStateList<Message>?,
    onMessageClick: ((Message) -> Unit)? = null,
    onMessageLongClick: ((Message) -> Unit)? = null,
    onMessageAction: ((Message) -> Unit)? = null,
    standardCurrPage: MutableIntState = mutableIntStateOf(1),
    standardTotalPage: MutableIntState = mutableIntStateOf(1),
    loadMoreThreshold: Int = 3,
    debounceMillis: Long = 800L,
    loadMore: (((PullDownRefreshLoadState) -> Unit) -> Unit)? = null,
    onRefreshRequest: ((() -> Unit) -> Unit)? = null,
    selectedMessageId: String? = null,
    isInitialState: MutableState<Boolean>,
    loadFailureState: MutableState<Boolean>,
    searchKeyword: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    // Shared with the load-more collector and the list content. Its value is also a key of the
    // load-more effect below, so every state change restarts that collection with a fresh
    // collector.
    val loadState = remember { mutableStateOf<PullDownRefreshLoadState>(PullDownRefreshLoadState.Idle) }
    // Local pull-to-refresh state.
    val isRefreshing = remember { mutableStateOf(false) }
    // ID of the message whose swipe actions are currently open.
    val openMessageId = remember { mutableStateOf<String?>(null) }
    // Time of the last load-more request, used to debounce load-more triggers.
    val lastLoadTime = remember { mutableStateOf(0L) }

    // onRefresh is transformed into a standard Unit callback here for rememberPullRefreshState.
    val onRefresh = remember(onRefreshRequest) {
        {
            // Set before the request so the indicator shows at once; the callback handed to
            // onRefreshRequest is the only place that clears it.
            isRefreshing.value = true
            onRefreshRequest?.invoke { isRefreshing.value = false }
        }
    }
    // Reading the value here recomposes this function when refreshing ends, so
    // rememberPullRefreshState sees the new value.
    val refreshing = isRefreshing.value
    // PullRefreshState manages the pull-to-refresh gesture and indicator.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    )
    // Triggers load more from the list layout info.
    LaunchedEffect(
        lazyListState,
        standardCurrPage,
        standardTotalPage,
        loadState.value
    ) {
        // Emits whenever layout info changes, such as on scroll or a new item count. The
        // MutableIntState keys are compared by identity, so page changes alone do not restart this
        // effect.
        snapshotFlow { lazyListState.layoutInfo }
            .collect(
                MessageItemLoadMoreCollector(
                    lazyListState = lazyListState,
                    loadMoreThreshold = loadMoreThreshold,
                    debounceMillis = debounceMillis,
                    standardCurrPage = standardCurrPage,
                    standardTotalPage = standardTotalPage,
                    loadMore = loadMore,
                    lastLoadTime = lastLoadTime,
                    loadState = loadState
                )
            )
    }

    // Observe scrolling to update the open swipe item state.
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the value changes, so the collector sees each scroll start
        // and stop once.
        snapshotFlow { lazyListState.isScrollInProgress }
            .collect(
                MessageItemScrollCollector(openMessageId)
            )
    }
    // Written by the list content and read inside the offset lambda, so updates move the shadow
    // during layout without recomposing this function.
    val indicatorOffset = remember { mutableStateOf(0) }

    // Children stack in order: the list, the top shadow, then the refresh indicator drawn above
    // both. pullRefresh sits on the Box so it receives the list's nested scroll.
    Box(
        modifier = Modifier
            .testTag("MessageItem")
            .background(colorResource(id = R.color.ColorBgGray))
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .testTag("MessageList")
                .fillMaxSize(),
            state = lazyListState
        ) {
            messageItemListContent(
                messages = messages,
                secondaryMessages = secondaryMessages,
                loadFailureState = loadFailureState,
                isInitialState = isInitialState,
                indicatorOffset = indicatorOffset,
                onMessageAction = onMessageAction,
                onMessageLongClick = onMessageLongClick,
                onMessageClick = onMessageClick,
                openMessageId = openMessageId,
                searchKeyword = searchKeyword,
                standardCurrPage = standardCurrPage,
                standardTotalPage = standardTotalPage,
                loadMore = loadMore,
                loadState = loadState,
                onRetry = onRetry,
                selectedMessageId = selectedMessageId
            )
        }
        // The shadow appears only when the list is scrolled off its very top. Index 0 with offset
        // 0 hides it.
        if (lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0) {
            val indicatorModifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .let { baseModifier ->
                    if (!messages.isNullOrEmpty()) {
                        // The shadow follows indicatorOffset only when primary messages exist;
                        // otherwise it stays pinned at the top edge.
                        baseModifier.offset { IntOffset(0, indicatorOffset.value) }
                    } else {
                        baseModifier
                    }
                }
            // An 8dp fade from 15% black to transparent marks content scrolled under the top edge.
            Box(
                modifier = indicatorModifier
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.15f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
        // Drawn last so it overlays the list and shadow, centered at the top.
        PullRefreshIndicator(
            isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter)
        )
    }
}
