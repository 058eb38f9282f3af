/*
 * Adds the message rows to a LazyListScope, using Compose state holders that the caller creates
 * and keeps. During composition it only reads them; indicatorOffset, openMessageId and loadState
 * are written from callbacks. Every swipe row compares itself against the same openMessageId. The
 * load-more footer pages only the standard list, using the caller's current and total page
 * counters.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState

/**
 * Rows of [MessageItem]'s list: the important [messages] under a sticky count banner (its height
 * goes to [indicatorOffset], where the top shadow is drawn), then the standard
 * [secondaryMessages] as swipe-to-delete rows with a load-more footer. A standard row click goes
 * to [onMessageClick], its delete to [onMessageAction], an important row click to
 * [onMessageLongClick]. With no messages at all: the no-network view (retry with [onRetry]) after
 * a failed load, else the empty view.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.messageItemListContent(
    messages: SnapshotStateList<Message>?,
    secondaryMessages: SnapshotStateList<Message>?,
    loadFailureState: MutableState<Boolean>,
    isInitialState: MutableState<Boolean>,
    indicatorOffset: MutableState<Int>,
    onMessageAction: ((Message) -> Unit)?,
    onMessageLongClick: ((Message) -> Unit)?,
    onMessageClick: ((Message) -> Unit)?,
    openMessageId: MutableState<String?>,
    searchKeyword: String?,
    standardCurrPage: MutableIntState,
    standardTotalPage: MutableIntState,
    loadMore: (((PullDownRefreshLoadState) -> Unit) -> Unit)?,
    loadState: MutableState<PullDownRefreshLoadState>,
    onRetry: (() -> Unit)?,
    selectedMessageId: String?,
) {
    if (!messages.isNullOrEmpty()) {
        // Added only when there is at least one important message. It stays pinned at the top
        // while the important rows scroll beneath it.
        stickyHeader {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { indicatorOffset.value = it.size.height }
                    .background(colorResource(R.color.ColorBgWhite)),
                contentAlignment = Alignment.TopStart
            ) {
                AttentionView(count = messages.size)
            }
        }
        // An id-less message falls back to its position; for example, the third one gets
        // important_2. The different prefixes keep the two lists' fallback keys apart, because a
        // LazyList rejects duplicate keys.
        itemsIndexed(messages, key = { index, message -> message.messageId ?: "important_$index" }) { index, item ->
            ImportantMessageItem(
                item,
                ImportantMessageClickHandler(onMessageLongClick, item),
                index == messages.lastIndex
            )
        }
    }
    if (!secondaryMessages.isNullOrEmpty()) {
        itemsIndexed(secondaryMessages, key = { index, message -> message.messageId ?: "standard_$index" }) { index, item ->
            StandardMessageItemWithSwipe(
                message = item,
                onMessageClick = StandardMessageClickHandler(onMessageClick) { openMessageId.value = it },
                onDelete = StandardDeleteHandler(onMessageAction),
                highlighted = index == secondaryMessages.lastIndex,
                openMessageId = openMessageId.value,
                onOpen = { openMessageId.value = it },
                onClose = ClearOpenMessageIfMatchesHandler(item, openMessageId),
                onSwipeStart = { openMessageId.value = item.messageId }
            )
        }
        // The footer follows the standard rows only, so when there are no standard messages there
        // is no footer and no paging.
        item {
            LoadMoreFooter(loadState = loadState.value) {
                // Retries the page that failed, as long as pages remain.
                if (standardCurrPage.intValue < standardTotalPage.intValue) {
                    loadState.value = PullDownRefreshLoadState.Loading
                    // loadMore receives a callback and reports the finished state through it,
                    // replacing the Loading set just above.
                    loadMore?.invoke { loadState.value = it }
                }
            }
        }
    }
    // Shown when both lists are null or empty. loadFailureState then picks between the retry view
    // and the empty view, and fillParentMaxSize stretches the box to the list's viewport so either
    // view is centered.
    if (messages.isNullOrEmpty() && secondaryMessages.isNullOrEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .testTag("emptyView")
                    .fillParentMaxSize()
                    .background(colorResource(R.color.ColorBgWhite)),
                contentAlignment = Alignment.Center
            ) {
                if (loadFailureState.value) {
                    NoInternetHandleView(onClick = { onRetry?.invoke() })
                } else {
                    NoMessageView()
                }
            }
        }
    }
}
