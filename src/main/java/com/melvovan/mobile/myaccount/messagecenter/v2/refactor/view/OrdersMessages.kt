/*
 * Shows the orders tab of a message center in Compose. It gets an OrdersMessageViewModel from the
 * current ViewModelStoreOwner, requests the first page once, and copies each collected view state
 * into remembered holders for the message list, the error flag and the current and total page,
 * which MessageItem reads. A second effect, keyed only on the fetch state, passes that state to
 * HandleReadAndDeleteOverLayToast and scrolls to the top after a page switch. User actions call
 * back into the view model and, when one is given, into messageCenterViewModel to refresh per-type
 * counts.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.app.Activity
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
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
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
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.OrdersMessageViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.utils.HandleReadAndDeleteOverLayToast
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageSkeletonView

/**
 * When messageCenterViewModel is null, the count refreshes after load more, refresh and retry are
 * skipped, and HandleReadAndDeleteOverLayToast receives null.
 */
@Composable
fun OrdersMessages(
    messageCenterViewModel: MessageCenterViewModel? = null
) {
    val coroutineScope = rememberCoroutineScope()
    val mContext = LocalContext.current
    val listState = rememberLazyListState()
    // Composing without a ViewModelStoreOwner throws. The same owner's default creation extras are
    // passed so its factory can build the view model. CreationExtras.Empty is used when the owner
    // has no default factory.
    val ownerMessageViewModel = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    val creationExtras =
        (ownerMessageViewModel as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    val ordersViewModel: OrdersMessageViewModel = viewModel(
        viewModelStoreOwner = ownerMessageViewModel,
        extras = creationExtras
    )
    // The constant key means this runs once when the composable enters composition, not on each
    // recomposition. It uses the same arguments that refresh and retry use below.
    LaunchedEffect("OrdersMessages") {
        with(ordersViewModel) {
            getMessages(0, 7, 1)
        }
    }
    val messageState by ordersViewModel.viewStateFlow.collectAsStateWithLifecycle()
    // A snapshot state list lets MessageItem recompose when the contents change. isLoadFinished
    // starts true and is never changed here; it is only passed on as isInitialState.
    val standMessages = remember {
        mutableStateListOf<Message>()
    }
    val hasError = remember {
        mutableStateOf(false)
    }
    val isLoadFinished = remember {
        mutableStateOf(true)
    }
    val totalPage = remember {
        mutableIntStateOf(1)
    }
    val pageNumber = remember {
        mutableIntStateOf(1)
    }

    // This effect reruns on each new state value and replaces the whole list rather than merging
    // it. A missing paginationInfo gives an empty list on page 1 of 1. A response with
    // currentPageNumber 2 and totalNumberOfPages 5 sets pageNumber to 2 and totalPage to 5.
    // hasError is true only for LoadedFailureState, so SWITCH_PAGE_REFRESH_FAILURE leaves it
    // false.
    LaunchedEffect(messageState) {
        hasError.value =
            messageState.fetchDataState == CommonFetchDataState.LoadedFailureState
        standMessages.clear()
        val messageList = messageState.messageApi?.paginationInfo?.message ?: emptyList<Message>()
        standMessages.addAll(messageList)
        totalPage.intValue = messageState.messageApi?.paginationInfo?.totalNumberOfPages ?: 1
        pageNumber.intValue = messageState.messageApi?.paginationInfo?.currentPageNumber ?: 1
    }

    // Because the key is only fetchDataState, a later emission with the same state does not show
    // the toast again. Scrolling to index 0 on SWITCH_PAGE_REFRESH_SUCCESS makes a newly switched
    // page start at the top.
    LaunchedEffect(
        key1 = messageState.fetchDataState
    ) {
        HandleReadAndDeleteOverLayToast(mContext, messageState.fetchDataState, messageCenterViewModel)
        if (messageState.fetchDataState == CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS) {
            listState.scrollToItem(0)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The flow is collected again here, and this value chooses which branch is drawn.
        val viewState = ordersViewModel.viewStateFlow.collectAsStateWithLifecycle()
        // Providing a null overscroll factory turns off the overscroll effect for everything
        // inside.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            Box(

            ) {
                when (viewState.value.fetchDataState) {

                    // The skeleton appears only for Loading. Every other listed state keeps the
                    // list on screen, and any state not listed draws nothing.
                    CommonFetchDataState.Loading -> {
                        MessageSkeletonView()
                    }

                    // Failures and in-flight page switch, mark-read and delete operations keep the
                    // list visible, so it does not swap to the skeleton during those operations.
                    CommonFetchDataState.LoadedSuccessState,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING,
                    CommonFetchDataState.MARK_AS_READ_SUCCESS,
                    CommonFetchDataState.MARK_AS_READ_FAILURE,
                    CommonFetchDataState.MARK_AS_READ_LOADING,
                    CommonFetchDataState.DELETE_SUCCESS,
                    CommonFetchDataState.DELETE_FAILURE,
                    CommonFetchDataState.DELETE_LOADING,
                    CommonFetchDataState.LoadedFailureState -> {
                        val messageArray =
                            viewState.value.messageApi?.paginationInfo?.message ?: emptyList()
                        // loadMore asks for actualPageNumber + 1, so a page 3 response leads to a
                        // request for page 4. The value is captured at composition, so a call made
                        // before the next state arrives uses the page from the last composition.
                        val actualPageNumber = viewState.value.messageApi?.paginationInfo?.currentPageNumber ?: 1
                        // On a successful load more, the spinner is set back to Idle and counts
                        // are refreshed; a failed load more sets Error. onRefreshRequest invokes
                        // setRefreshState right after starting the request, not when it finishes.
                        // onRetry does the same work as refresh but has no state callback.
                        MessageItem(
                            lazyListState = listState,
                            messages = null,
                            secondaryMessages = standMessages,
                            onMessageAction = { message: Message ->
                                message.messageId?.let {
                                    // Only messages that have a messageId are deleted and logged.
                                    // A message with a null id is ignored.
                                    ordersViewModel.deleteSelectedMessages(listOf(it))
                                    logMsgCenterOperationR(AnalyticsEvent.EventType.DELETE_MSG, message.messageType)
                                }

                            },
                            onMessageClick = { message: Message ->
                                if (message.isRead != true) {
                                    // Only messages whose isRead is false or null are marked read,
                                    // and only when they have an id. Already-read messages are
                                    // skipped.
                                    message.messageId?.let {
                                        ordersViewModel.setMessageAsRead(listOf(it))
                                        logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, message.messageType)
                                    }
                                }
                                message.messageType?.let{
                                    logMsgClickedR(it)
                                }
                                if (mContext is BaseActivity) {
                                    // Routing happens only when the context is a BaseActivity. A
                                    // message with a null link is not routed.
                                    val deepLink =
                                        message.link?.let { Uri.parse(it) }
                                    deepLink?.let {
                                        LinkRouter().route(it, mContext as Activity)
                                    }
                                }
                            },
                            onMessageLongClick = null,
                            standardCurrPage = pageNumber,
                            standardTotalPage = totalPage,
                            loadMore = { setLoadMoreState: ((PullDownRefreshLoadState) -> Unit)? ->
                                ordersViewModel.getMessagesForLoadMore(
                                    page = actualPageNumber + 1,
                                    loadSuccess = {
                                        setLoadMoreState?.invoke(PullDownRefreshLoadState.Idle)
                                        messageCenterViewModel?.getMessagesCountsByType()
                                    },
                                    loadFailure = {
                                        setLoadMoreState?.invoke(PullDownRefreshLoadState.Error)
                                    }
                                )
                            },
                            onRefreshRequest = { setRefreshState: (() -> Unit)? ->
                                ordersViewModel.getMessages(0, 7, 1)
                                messageCenterViewModel?.getMessagesCountsByType()
                                setRefreshState?.invoke()
                                logRefresh(0, 7)
                            },
                            isInitialState = isLoadFinished,
                            loadFailureState = hasError,
                            onRetry = {
                                ordersViewModel.getMessages(0, 7, 1)
                                messageCenterViewModel?.getMessagesCountsByType()
                                logRefresh(0, 7)
                            }
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
