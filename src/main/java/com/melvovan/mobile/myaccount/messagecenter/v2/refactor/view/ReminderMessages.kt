/*
 * Renders the reminders tab of the message center in Compose, backed by RemindersMessageViewModel.
 * On entering composition it requests the first page, then copies each new view state into
 * remembered holders (message list, page numbers, first-load error flag) that MessageItem reads. A
 * second effect, keyed only on the fetch state, passes that state to
 * HandleReadAndDeleteOverLayToast and scrolls to the top after a page switch. User actions such as
 * refresh, load more, retry, delete and click call back into the view model and, when a parent
 * MessageCenterViewModel is given, ask it to reload its counts.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterOperationR
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgClickedR
import com.melvovan.mobile.myaccount.messagecenter.v2.logRefresh
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.CommonFetchDataState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.RemindersMessageViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.utils.HandleReadAndDeleteOverLayToast
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageSkeletonView

@Composable
fun ReminderMessages(model: MessageCenterViewModel? = null) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val viewModel: RemindersMessageViewModel =
        viewModel()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // Cleared and refilled on every view state, so it always mirrors the latest pagination message
    // list rather than accumulating pages itself.
    val items = remember { mutableStateListOf<Message>() }
    val isFirstLoader = remember { mutableStateOf(true) }
    val hasReceiveErrorOnFirstLoad = remember { mutableStateOf(false) }
    val totalPage = remember { mutableIntStateOf(1) }
    val currentPage = remember { mutableIntStateOf(1) }

    // The constant key runs this once per entry into composition, not on recomposition; refresh
    // and retry below reuse the same three arguments.
    LaunchedEffect("ReminderMessages") {
        viewModel.getMessages(
            0,
            8,
            1
        )
    }
    // Keyed on the whole state object, so any new state reruns it; missing pagination data falls
    // back to an empty list and page 1 of 1.
    LaunchedEffect(viewState) {
        // True only while the state is LoadedFailureState; the next state of any other kind resets
        // it to false.
        hasReceiveErrorOnFirstLoad.value = viewState.fetchDataState == CommonFetchDataState.LoadedFailureState
        items.clear()
        val data = viewState.messageApi?.paginationInfo?.message ?: emptyList()
        items.addAll(data)
        totalPage.intValue = viewState.messageApi?.paginationInfo?.totalNumberOfPages ?: 1
        currentPage.intValue = viewState.messageApi?.paginationInfo?.currentPageNumber ?: 1
    }

    // Keyed on the fetch state alone, so a new state with an unchanged fetch state does not repeat
    // the toast or the scroll.
    LaunchedEffect(viewState.fetchDataState) {
        HandleReadAndDeleteOverLayToast(context, viewState.fetchDataState, model)
        if (viewState.fetchDataState == CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS) {
            listState.scrollToItem(0)
        }
    }

 
    Box(modifier = Modifier.fillMaxSize()) {
        
        // Shadows the outer viewState with a second collection of the same flow, scoped to this
        // Box.
        val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()

        // Providing a null factory turns off the overscroll effect for the list below.
        CompositionLocalProvider(
            LocalOverscrollFactory provides null
        ) {
            Box {
                // Loading shows the skeleton, the listed states show the list, and any other state
                // renders nothing.
                when (viewState.fetchDataState) {
                    CommonFetchDataState.Loading -> {
                        MessageSkeletonView()
                    }

                    CommonFetchDataState.LoadedFailureState, CommonFetchDataState.LoadedSuccessState,
                    CommonFetchDataState.DELETE_LOADING, CommonFetchDataState.DELETE_FAILURE,
                    CommonFetchDataState.DELETE_SUCCESS,
                    CommonFetchDataState.MARK_AS_READ_LOADING, CommonFetchDataState.MARK_AS_READ_FAILURE,
                    CommonFetchDataState.MARK_AS_READ_SUCCESS, CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE, CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS -> {

                        val list = viewState.messageApi?.paginationInfo?.message
                        // Defaults to 1 when unknown, so load more then asks for page 2.
                        val currentPageNumber = viewState.messageApi?.paginationInfo?.currentPageNumber ?: 1
                        val totalPageNumber = viewState.messageApi?.paginationInfo?.totalNumberOfPages

                        // Does nothing for a message without an id; the delete analytics event is
                        // logged only when a delete is actually requested.
                        val onDeleteFromDetail: (Message) -> Unit = { data: Message ->
                            data.messageId?.let { messageId ->
                                viewModel.deleteSelectedMessages(listOf(messageId))
                                logMsgCenterOperationR(AnalyticsEvent.EventType.DELETE_MSG, data.messageType)
                            }
                        }
                        val onItemClick: (Message) -> Unit = { data: Message ->
                            handleMessageClick(context, viewModel, data)
                        }

                        // 上拉加载更多的回调
                        val loadMoreCallback: ((PullDownRefreshLoadState) -> Unit) -> Unit = { callback ->
                            viewModel.getMessagesForLoadMore(0, 8, currentPageNumber + 1, {
                                callback?.invoke(PullDownRefreshLoadState.Idle)
                                model?.getMessagesCountsByType()
                            }, {
                                callback?.invoke(PullDownRefreshLoadState.Error)
                            })
                        }

                        // The success callback runs right after the request is issued, not after
                        // it completes.
                        val pullDownLoadCallback : ((() -> Unit)?) -> Unit = { isSuccessCallback: (() -> Unit)? ->
                            viewModel.getMessages(0, 8, 1)
                            model?.getMessagesCountsByType()
                            isSuccessCallback?.invoke()
                            logRefresh(0, 8)
                        }
                        // Same reload as pull-down refresh, without a completion callback.
                        val reTryOnEmptyView = {
                            viewModel.getMessages(0, 8, 1)
                            model?.getMessagesCountsByType()
                            logRefresh(0, 8)
                        }
                        // The list is supplied through secondaryMessages with messages set to
                        // null, and the page and flag holders are passed as state objects rather
                        // than plain values.
                        MessageItem(
                            lazyListState = listState,
                            messages = null,
                            secondaryMessages = items,
                            onMessageAction = onDeleteFromDetail,
                            onMessageClick = onItemClick,
                            onRefreshRequest = pullDownLoadCallback,
                            standardCurrPage = currentPage,
                            standardTotalPage = totalPage,
                            loadMore = loadMoreCallback,
                            isInitialState = isFirstLoader,
                            loadFailureState = hasReceiveErrorOnFirstLoad,
                            onRetry = reTryOnEmptyView
                        )
                    }

                    else -> {
                        //空页面
                    }
                }
            }
        }
    }
}

/**
 * Marks the message as read only when isRead is not true, so null counts as unread, then logs the
 * click, and routes the link only when the context is a BaseActivity.
 */
private fun handleMessageClick(context: Context, model: RemindersMessageViewModel, data: Message) {
    if (data.isRead != true) {
        data.messageId?.let { id ->
            model.setMessageAsRead(listOf(id))
            logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, data.messageType)
        }
    }
    data.messageType?.let { messageType -> logMsgClickedR(messageType) }
    if (context is BaseActivity) {
        data.link?.let { link -> LinkRouter().route(Uri.parse(link), context) }
    }
}
