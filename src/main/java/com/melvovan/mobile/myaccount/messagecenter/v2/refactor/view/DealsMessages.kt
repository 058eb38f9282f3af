/*
 * Shows the deals message list in Compose, driven by the view-state flow of DealsMessageViewModel.
 * On first composition it requests the first page. Each new view state is then copied into local
 * snapshot state (the message list, a failure flag, and the current and total page), and
 * MessageItem reads that state. A second effect, keyed only on the fetch state, shows the
 * read/delete overlay toasts and scrolls back to the top after a page switch. User actions from
 * MessageItem (delete, click, load more, refresh, retry) call back into the view model and log
 * analytics. Some of them also ask the optional MessageCenterViewModel to refresh its per-type
 * counts.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.logExpiredDealMsgClicked
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterOperationR
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgClickedR
import com.melvovan.mobile.myaccount.messagecenter.v2.logRefresh
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.CommonFetchDataState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.DealsMessageViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.utils.HandleReadAndDeleteOverLayToast
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageSkeletonView

@Composable
fun DealsMessages(
    messageCenterViewModel: MessageCenterViewModel? = null,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its state instead of creating a new one.
    val dealsViewModel = viewModel<DealsMessageViewModel>()
    // The constant key makes this initial fetch run once per entry into composition;
    // recompositions do not repeat it.
    LaunchedEffect(key1 = "DealsMessages") {
        dealsViewModel.getMessages(0, 6, 1)
    }
    val viewState = dealsViewModel.viewStateFlow.collectAsStateWithLifecycle()
    // This is a snapshot list, so clearing and refilling it recomposes MessageItem, which renders
    // from this list rather than from the view state directly.
    val messages = remember { mutableStateListOf<Message>() }
    var isFirstLoad = remember { mutableStateOf(true) }
    val loadFailureState = remember {
        mutableStateOf(false)
    }
    // Both page counters start at 1, and the sync effect below falls back to 1 whenever a state
    // carries no pagination info.
    val totalPage = remember { mutableIntStateOf(1) }
    val currentPage = remember { mutableIntStateOf(1) }
    // This effect restarts on every new view-state value. It clears the list and then refills it,
    // so the list always holds exactly the latest page's messages, or nothing when paginationInfo
    // or its message list is null. For example, a state with currentPageNumber 2 and
    // totalNumberOfPages 5 sets currentPage to 2 and totalPage to 5.
    LaunchedEffect(key1 = viewState.value) {
        // Only LoadedFailureState raises the failure flag. Every other state clears it, so a later
        // successful load removes the failure UI.
        if (viewState.value.fetchDataState == CommonFetchDataState.LoadedFailureState) {
            loadFailureState.value = true
        } else {
            loadFailureState.value = false
        }
        messages.clear()
        messages.addAll(viewState.value.messageApi?.paginationInfo?.message ?: emptyList())
        totalPage.intValue = (viewState.value.messageApi?.paginationInfo?.totalNumberOfPages ?: 1)
        currentPage.intValue = (viewState.value.messageApi?.paginationInfo?.currentPageNumber ?: 1)
    }

    // This effect is keyed on fetchDataState alone, so it restarts only when that state changes,
    // not on every emission carrying the same state.
    LaunchedEffect(viewState.value.fetchDataState) {
        HandleReadAndDeleteOverLayToast(context, viewState.value.fetchDataState, messageCenterViewModel)
        if (viewState.value.fetchDataState == CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS) {
            // scrollToItem suspends, which is why it runs inside the effect's coroutine. After a
            // page switch succeeds, the list is shown from its first item.
            listState.scrollToItem(0)
        }
    }
    // remove overScrollController.
    Box(modifier = Modifier.fillMaxSize()) {
        val viewState = dealsViewModel.viewStateFlow.collectAsStateWithLifecycle()
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            Box() {
                // Only Loading replaces the list with a skeleton. The delete, mark-as-read and
                // page-switch states, whether in progress, failed or successful, keep the list on
                // screen, so those operations do not blank it. Any state not listed renders
                // nothing here.
                when (viewState.value.fetchDataState) {
                    CommonFetchDataState.Loading -> {
                        MessageSkeletonView()
                    }

                    CommonFetchDataState.LoadedFailureState,
                    CommonFetchDataState.DELETE_LOADING,
                    CommonFetchDataState.DELETE_FAILURE,
                    CommonFetchDataState.DELETE_SUCCESS,
                    CommonFetchDataState.MARK_AS_READ_LOADING,
                    CommonFetchDataState.MARK_AS_READ_FAILURE,
                    CommonFetchDataState.MARK_AS_READ_SUCCESS,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS,
                    CommonFetchDataState.LoadedSuccessState -> {
                        val messageList = viewState?.value?.messageApi?.paginationInfo?.message
                        // currentPageNum is read from the view state at composition time and
                        // drives load-more. For example, while page 2 is shown, load-more requests
                        // page 3.
                        val currentPageNum = viewState?.value?.messageApi?.paginationInfo?.currentPageNumber ?: 1
                        val totalPageNum = viewState?.value?.messageApi?.paginationInfo?.totalNumberOfPages ?: 1
                        // Load-more reports Idle to its callback on success and then refreshes the
                        // message counts; on failure it reports Error. Pull-to-refresh and retry
                        // both repeat the initial request (0, 6, 1) and refresh the counts.
                        // Refresh invokes its callback immediately after issuing the requests,
                        // without waiting for them to finish.
                        MessageItem(
                            listState,
                            messages = null,
                            secondaryMessages = messages,
                            isInitialState = isFirstLoad,
                            onMessageAction = { message ->
                                message.messageId?.let {
                                    // A single message is deleted by its id. A message with a null
                                    // id is neither deleted nor logged.
                                    dealsViewModel.deleteSelectedMessages(listOf(it))
                                    logMsgCenterOperationR(
                                        AnalyticsEvent.EventType.DELETE_MSG,
                                        message.messageType,
                                    )
                                }
                            },
                            onMessageClick = { message ->
                                if (message.isRead != true) {
                                    message.messageId?.let {
                                        dealsViewModel.setMessageAsRead(listOf(it))
                                        logMsgCenterOperationR(
                                            AnalyticsEvent.EventType.MARK_AS_READ,
                                            message.messageType,
                                        )
                                    }
                                }
                                message.messageType?.let { logMsgClickedR(it) }
                                // Expired deal messages only show a warning toast.
                                if (message.messageType == MessageAndFilterConfig.Deals.messageType && message.timeLabel == 3) {
                                    val msg = context?.getString(R.string.ids_app_lbl_msg_expired)
                                    Utils.showGreenHouseToast(context, msg, ToastWarning)
                                    logExpiredDealMsgClicked()
                                    return@MessageItem
                                }
                                val baseActivity = if (context is BaseActivity) context else null
                                if (baseActivity != null) {
                                    message.link?.let {
                                        // The stored link string is parsed into a Uri and handed
                                        // to LinkRouter together with the hosting activity.
                                        // Messages without a link do nothing further.
                                        LinkRouter().route(Uri.parse(it), context as Activity)
                                    }
                                }

                            },
                            onMessageLongClick = null,
                            standardCurrPage = currentPage,
                            standardTotalPage = totalPage,
                            loadMore = { callback ->
                                dealsViewModel.getMessagesForLoadMore(
                                    page = currentPageNum + 1,
                                    loadSuccess = {
                                        callback?.invoke(PullDownRefreshLoadState.Idle)
                                        messageCenterViewModel?.getMessagesCountsByType()
                                    },
                                    loadFailure = {
                                        callback?.invoke(PullDownRefreshLoadState.Error)
                                    })
                            },
                            onRefreshRequest = { callback ->
                                dealsViewModel.getMessages(0, 6, 1)
                                messageCenterViewModel?.getMessagesCountsByType()
                                callback?.invoke()
                                logRefresh(
                                    filterType = 0,
                                    messageType = 6
                                )
                            },
                            loadFailureState = loadFailureState,
                            onRetry = {
                                dealsViewModel.getMessages(0, 6, 1)
                                messageCenterViewModel?.getMessagesCountsByType()
                                logRefresh(
                                    filterType = 0,
                                    messageType = 6
                                )
                            }
                        )
                    }

                    else -> {}
                }

            }
        }

    }
}
