/*
 * Shows the message center's combined list of important and standard messages, with a skeleton
 * while loading and the list for every other listed state. On first composition it asks
 * AllMessageViewModel for page 1 of both request types in one emission. An effect then copies each
 * new viewState into local snapshot lists and standard-page counters, and those feed MessageItem.
 * User actions in MessageItem (delete, tap, long press, load more, refresh, retry) go back to the
 * view model, while the optional MessageCenterViewModel is only asked to refresh per-type counts
 * and passed along for overlay toasts.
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
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.logExpiredDealMsgClicked
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgCenterOperationR
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgClickedR
import com.melvovan.mobile.myaccount.messagecenter.v2.logRefresh
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.AllMessageViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.CommonFetchDataState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.MessageCenterViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.RequestMessage
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.utils.HandleReadAndDeleteOverLayToast
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageSkeletonView

/**
 * The model parameter may be null; every use goes through a safe call, so without it the screen
 * still loads and acts but refreshes no per-type counts.
 */
@Composable
fun AllMessages(model: MessageCenterViewModel? = null) {
    val scope = rememberCoroutineScope()

    // One list state is shared by MessageItem and both scroll-to-top effects below, so they all
    // move the same list.
    val lazyListState = rememberLazyListState()

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it and its
    // viewStateFlow outlive recompositions of this function.
    val messageCenterViewModel: AllMessageViewModel = viewModel()

    val context = LocalContext.current

    // The key is a constant, so this runs once when AllMessages enters composition and not on
    // later recompositions. Emitting Loading first makes the when below show the skeleton until
    // results arrive.
    LaunchedEffect("AllMessages") {
        messageCenterViewModel.getAllMessagesUnifyWithOneEmit(
            CommonFetchDataState.Loading,
            RequestMessage(
                10,
                messageType = 0,
                page = 1,
            ),
            RequestMessage(
                9,
                messageType = 0,
                page = 1,
            ),
        )
    }

    // 收集状态
    val viewState by messageCenterViewModel.viewStateFlow.collectAsStateWithLifecycle()

    // MessageItem is given these snapshot lists, not the state's own lists, so rows change only
    // when the effect below rewrites them. They are remembered, so they keep their contents across
    // recompositions.
    val importantMessages = remember { mutableStateListOf<Message>() }
    val standardMessages = remember { mutableStateListOf<Message>() }

    // Nothing here writes this flag; it starts true and is handed to MessageItem as is.
    val isInitialLoad = remember { mutableStateOf(true) }

    // True only while fetchDataState is LoadedFailureState; the effect below resets it to false
    // for any other state, so a later successful load clears the failure view.
    val loadFailureState = remember { mutableStateOf(false) }

    // Both counters follow only the standard list's pagination and fall back to 1 when it is
    // missing. Example: currentPageNumber 2 and totalNumberOfPages 5 give MessageItem currPage 2
    // of 5.
    val totalPageCount = remember { mutableIntStateOf(1) }
    val currentPage = remember { mutableIntStateOf(1) }

    // 页面数据携带信息处理与刷新（翻页场景常用于重组分页信息）
    LaunchedEffect(viewState) {
        //处理异常状态切换
        val fetchDataState = viewState.fetchDataState

        // Runs for every distinct viewState, so the failure flag always matches the latest
        // emission.
        when (fetchDataState){
            CommonFetchDataState.LoadedFailureState -> {
                loadFailureState.value = true
            }

            else -> loadFailureState.value = false
        }

        // A missing section or paginationInfo becomes an empty list, which empties that section on
        // screen rather than keeping old rows.
        val newImportantMessages = viewState.important?.paginationInfo?.message ?: emptyList<Message>()
        val newStandardMessages = viewState.standard?.paginationInfo?.message ?: emptyList<Message>()

        // Clear followed by addAll replaces the whole contents, so the rows shown are exactly the
        // state's current lists. Nothing is merged here, so pages loaded through loadMore stay
        // visible only if the state's standard list carries them.
        importantMessages.clear()
        importantMessages.addAll(newImportantMessages)

        standardMessages.clear()
        standardMessages.addAll(newStandardMessages)


        // Important messages have no page counters here; only the standard section drives
        // load-more.
        totalPageCount.intValue = viewState.standard?.paginationInfo?.totalNumberOfPages ?: 1
        currentPage.intValue = viewState.standard?.paginationInfo?.currentPageNumber ?: 1

        //更新底部navi上的count
        (context as? BaseToolBarActivity)?.setMyAccountCount(
            importantMessages.size.toInt()
        )
    }


    // 切换标签页处理
    LaunchedEffect(viewState.fetchDataState) {

        //mark as read 和delete 之后的操作
        HandleReadAndDeleteOverLayToast(context, viewState.fetchDataState, model)

        //刷新成功，自动滑动到顶部
        if (viewState.fetchDataState == CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS) {
            // Keyed on fetchDataState alone, so this runs once when the state changes to
            // SWITCH_PAGE_REFRESH_SUCCESS. A second emission of the same state does not scroll
            // again.
            lazyListState.scrollToItem(index = 0) //默认回到原来的顶部的位置
        }
    }

    // 下拉刷新滚动到顶部
    LaunchedEffect(messageCenterViewModel.isNeedPullRefreshScroTop.value) {
        // Keyed on the flag's current value, so the effect also runs at first composition and
        // again after the reset below, each time scrolling to the top. The change to true is what
        // asks for the scroll after a pull-down refresh.
        lazyListState.scrollToItem(0)
        // Setting the flag back to false lets the next request change the key again and relaunch
        // this effect.
        messageCenterViewModel.isNeedPullRefreshScroTop.value = false
    }

    // The viewState collected inside this Box shadows the outer one and reads the same flow.
    Box(modifier = Modifier.fillMaxSize()) {

        // 内容区域
        val viewState by
        messageCenterViewModel.viewStateFlow.collectAsStateWithLifecycle()


        // Providing null as the overscroll factory turns off the overscroll effect for the list
        // inside.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            Box() {
                // Every listed state keeps the list on screen, so deleting, marking read and page
                // switching never blank it. Only Loading swaps in the skeleton, and any other
                // state draws nothing.
                when (viewState.fetchDataState) {
                    CommonFetchDataState.LoadedSuccessState,

                    CommonFetchDataState.LoadedFailureState,
                    CommonFetchDataState.DELETE_LOADING, //largetext 的三点动画还需要保持，不能让整个都loading
                    CommonFetchDataState.DELETE_SUCCESS,
                    CommonFetchDataState.DELETE_FAILURE,
                    CommonFetchDataState.MARK_AS_READ_LOADING, //同上
                    CommonFetchDataState.MARK_AS_READ_SUCCESS,
                    CommonFetchDataState.MARK_AS_READ_FAILURE,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS,
                    CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE, -> {
                        //切换tab 时候用这个
                        val newImportantMessages = viewState.important?.paginationInfo?.message ?: emptyList<Message>()
                        val newStandardMessages = viewState.standard?.paginationInfo?.message ?: emptyList<Message>()


                        // Read at composition time, so loadMore asks for this number plus one.
                        // Example: on page 2 it requests page 3; with no pagination info it falls
                        // back to 1 and requests page 2.
                        val currentPageNumber = viewState.standard?.paginationInfo?.currentPageNumber ?: 1
                        //切换page 时候，全部loading 或者切换tab 时候用这个

                        val emptyListText = context.getString(R.string.ids_no_notifications_all)

                        // In loadMore, the callbacks hand Idle or Error back to MessageItem's
                        // loader, and a successful load also refreshes per-type counts. In
                        // onRefreshRequest, onDone is invoked right after the reload is started,
                        // not when it finishes.
                        MessageItem(
                            lazyListState = lazyListState,
                            messages = importantMessages,
                            secondaryMessages = standardMessages,
                            onMessageAction = {
                                it.messageId?.let { messageId ->
                                    messageCenterViewModel.deleteSelectedMessages(
                                        listOf(messageId),
                                    )
                                }
                                logMsgCenterOperationR(AnalyticsEvent.EventType.DELETE_MSG, it.messageType)
                            },
                            onMessageClick = {
                                if (it.isRead != true) {
                                    // A null isRead counts as unread, since the check is != true.
                                    // A message without an id is not marked read, and no mark-read
                                    // event is logged for it.
                                    it.messageId?.let { messageId ->
                                        messageCenterViewModel.setMessageAsReadForStandard(
                                            listOf(messageId),
                                        )
                                        // Logged only when a mark-read request was actually sent.
                                        logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, it.messageType)
                                    }
                                }
                                //流量打点 这里和impportant 的处理不同
                                it.messageType?.let { s -> logMsgClickedR(s) }

                                //先走埋点然后再走业务逻辑
                                if (it.messageType == MessageAndFilterConfig.Deals.messageType && it.timeLabel == 3) {
                                    //优惠的过期放这里
                                    Utils.showGreenHouseToast(
                                        context,
                                        context.getString(R.string.ids_app_lbl_msg_expired),
                                        ToastWarning,
                                    )
                                    // An expired Deals message (timeLabel 3) shows the expired
                                    // toast. The mark-read call and click log above have already
                                    // run by this point.
                                    logExpiredDealMsgClicked()
                                    // Returning from the lambda here skips link routing, so an
                                    // expired deal never opens its link.
                                    return@MessageItem
                                }

                                if (context is BaseActivity) {
                                    // Routing happens only when the host is a BaseActivity. A null
                                    // link does nothing, and any exception from parsing or routing
                                    // is caught and reported to analytics instead of crashing the
                                    // tap.
                                    it.link?.let { link ->
                                        runCatching {
                                            LinkRouter().route(
                                                Uri.parse(link),
                                                context as Activity,
                                            )
                                        }.onFailure { e ->
                                            AnalyticsUtil.getInstance().logNewRelicException(e)
                                        }
                                    }
                                }
                            },
                            onMessageLongClick = {
                                if (it.isRead != true) {
                                    // A long press uses the important-message read path. Its
                                    // callback passes the returned unread count to the toolbar
                                    // badge, which a plain tap does not do.
                                    it.messageId?.let { messageId ->
                                        messageCenterViewModel.setMessageAsReadForImportant(
                                            listOf(messageId),
                                        ) { unReadCount ->
                                            (context as? BaseToolBarActivity)?.setMyAccountCount(
                                                unReadCount.toInt(),
                                            )
                                        }
                                        // Logged only when a read request with a message id was
                                        // sent.
                                        logMsgCenterOperationR(AnalyticsEvent.EventType.MARK_AS_READ, it.messageType)
                                    }
                                }
                                //流量打点
                                it.messageType?.let { s -> logMsgClickedR(s) }


                                //先走埋点然后再走业务逻辑
                                if (it.messageType == MessageAndFilterConfig.Deals.messageType && it.timeLabel == 3) {
                                    //优惠的过期放这里
                                    Utils.showGreenHouseToast(
                                        context,
                                        context.getString(R.string.ids_app_lbl_msg_expired),
                                        ToastWarning,
                                    )
                                    // Same expired-deal rule as a tap: toast, log, and no routing.
                                    logExpiredDealMsgClicked()
                                    return@MessageItem
                                }


                                it.link?.let { link ->
                                    runCatching {
                                        // Here the BaseActivity check sits inside runCatching, so
                                        // a failing check or route is reported just as in the tap
                                        // handler.
                                        if (context is BaseActivity) {
                                            LinkRouter().route(Uri.parse(link), context as Activity)
                                        }
                                    }.onFailure { e ->
                                        AnalyticsUtil.getInstance().logNewRelicException(e)
                                    }
                                }
                            },
                            standardTotalPage = totalPageCount,
                            standardCurrPage = currentPage,
                            loadMore = {
                                //在滑动到底部的时候
                                messageCenterViewModel.getStandardMessages(
                                    page = currentPageNumber + 1,
                                    loadSuccess = { it(PullDownRefreshLoadState.Idle); model?.getMessagesCountsByType() }, // 结束loading
                                    loadFailure = {
                                        it(PullDownRefreshLoadState.Error)
                                    },
                                )
                            },
                            onRefreshRequest = { onDone ->
                                messageCenterViewModel.getAllMessagesUnifyWithOneEmit(
                                    CommonFetchDataState.Loading,
                                    RequestMessage(
                                        10,
                                        messageType = 0,
                                        page = 1,
                                    ),
                                    RequestMessage(
                                        9,
                                        messageType = 0,
                                        page = 1,
                                    ),
                                )

                                model?.getMessagesCountsByType()
                                onDone?.invoke()

                                logRefresh(
                                    /*msgTypeQueryParam*/10,
                                    /*startDateLteParam*/ 0,
                                )
                            },
                            isInitialState = isInitialLoad,
                            //loadfailureState错误之后自动刷新能用的上，但是另一种错误是点击刷新的 retry range 不是所有tab， 需要每个tab自己实现一个
                            loadFailureState = loadFailureState,
                            onRetry = {
                                messageCenterViewModel.getAllMessagesUnifyWithOneEmit(
                                    CommonFetchDataState.Loading,
                                    RequestMessage(
                                        10,
                                        messageType = 0,
                                        page = 1,
                                    ),
                                    RequestMessage(
                                        9,
                                        messageType = 0,
                                        page = 1,
                                    ),
                                )

                                model?.getMessagesCountsByType()

                                logRefresh(
                                    /*msgTypeQueryParam*/10,
                                    /*startDateLteParam*/ 0,
                                )
                            },
                        )
                    }
                    // Loading is emitted on first entry, refresh and retry, so each of these
                    // replaces the list with the skeleton until a result state arrives.
                    CommonFetchDataState.Loading -> {
                        // 这种全部Loading用于每次页面加载的时候，但是第二次以上的页面加载，全部Loading表现起来怪怪的
                        //首页不显示loading，显示骨架屏
                        MessageSkeletonView()
                    }
                    else -> Unit
                }
            }
        }
    }
}
