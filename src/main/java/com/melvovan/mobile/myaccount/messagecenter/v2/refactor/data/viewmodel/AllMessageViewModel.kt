/*
 * Drives the message center lists held in AllMessageViewState: loading the standard and important
 * lists, paging the standard list, deleting messages and marking them read. Each action writes a
 * fetchDataState phase through updateState, calls CommsPreferenceApi obtained from Koin, then
 * writes either the result or a failure phase. Delete and important mark-read refetch both lists
 * through launchRequestSingleEmitWithScope, which runs the two requests concurrently and reports
 * one combined result after both end. Standard mark-read patches the held list instead, and paging
 * appends each new page through mergeWith. In the paired refreshes the error handlers run before
 * the combined response, so a local flag they set decides which phase is written.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.PaginationInfo
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.logNextPage
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageRequestBody
import com.melvovan.mobile.myaccount.network.api.CommsPreferenceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Merges the current [PaginationInfo] with another [PaginationInfo] into a new [PaginationInfo] instance.
 *
 * If [other] is non-null, its `totalCount`, `currentPageNumber`, and `totalNumberOfPages`
 * will override the current values. Messages from both instances are combined into a single list.
 *
 * If an exception occurs while merging the messages or constructing the new instance,
 * the exception will be handled and the function will return `null`.
 *
 * @param other The [PaginationInfo] to merge with the current instance.
 * @return A new [PaginationInfo] instance containing merged pagination details and messages,
 * or `null` if an error occurs.
 */
fun PaginationInfo.mergeWith(other: PaginationInfo?): PaginationInfo? {
    return try {
        // The receiver's messages come first, then those of other, and a null list on either side
        // counts as empty. Example: page 1 holding 10 messages merged with page 2 holding 10 gives
        // 20 messages in page order.
        val mergedMessages = buildList {
            addAll(this@mergeWith.message.orEmpty())
            addAll(other?.message.orEmpty())
        }.toMutableList()
        // totalCount, currentPageNumber and totalNumberOfPages come only from other, so a null
        // other sets all three to null instead of keeping the receiver's values. Every other field
        // keeps the receiver's value.
        copy(
            totalCount = other?.totalCount,
            currentPageNumber = other?.currentPageNumber,
            totalNumberOfPages = other?.totalNumberOfPages,
            message = mergedMessages
        )
    } catch (error: Exception) {
        // Any failure is reported and turned into null, and getStandardMessages then falls back to
        // the new page alone.
        HandleExceptionUtils.handleException("mergeWith", error, "MyAccount")
        null
    }
}

class AllMessageViewModel : BaseViewModel<AllMessageViewState, AllMessageIntent>(), MyAccountComponent {
    /**
     * Set to true after a fully successful refresh in getAllMessagesUnifyWithOneEmit. Nothing in
     * this class sets it back to false, so resetting it is left to whatever reads it.
     */
    var isNeedPullRefreshScroTop = mutableStateOf(false)
    /**
     * Shows DELETE_LOADING first. After a successful delete call it reloads both lists through
     * getAllMessagesUnifyWithOneEmitForDelete, which then picks DELETE_SUCCESS or DELETE_FAILURE.
     * Within this method only a failed delete call sets DELETE_FAILURE. With the default empty
     * list, the delete API is still called with an empty id array.
     */
    fun deleteSelectedMessages(messageIds: List<String> = emptyList()) {
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.DELETE_LOADING)
        }
        launchRequest(viewModelScope, onRequest = {
            getKoin().get<CommsPreferenceApi>().deleteSelectedMessages(
                MessageRequestBody(messageIds.toTypedArray()).getDeleteRequestBody()
            )
        }, onResponse = {
            getAllMessagesUnifyWithOneEmitForDelete(
                RequestMessage(
                    10,
                    0,
                    1
                ),
                RequestMessage(
                    9,
                    0,
                    1
                )
            )
        }, onError = {
            updateState {
                it.copy(fetchDataState = CommonFetchDataState.DELETE_FAILURE)
            }
        }, onCompletion = {
        })
    }

    /**
     * Marks messages read on the server, then patches the held standard list locally instead of
     * refetching it.
     */
    fun setMessageAsReadForStandard(messageIds: List<String>) {
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_LOADING)
        }
        launchRequest(viewModelScope, onRequest = {
            getKoin().get<CommsPreferenceApi>().setMessageAsRead(
                MessageRequestBody(messageIds.toTypedArray()).getRequestBody()
            )
        }, onResponse = {
            val standard = viewStateFlow.value.standard
            val updateMessage = standard?.paginationInfo?.message?.map {
                // Only messages whose id is in messageIds change. Example: ids [a] over messages a
                // and b sets markAsRead on a alone and passes b through unchanged.
                if (messageIds.contains(it.messageId)) {
                    it.copy(markAsRead = true)
                }else{
                    it
                }
            }?.toMutableList()
            val updateData = standard?.paginationInfo?.copy(message = updateMessage)
            val updateResponse = standard?.copy(paginationInfo = updateData)
            updateState {
                // The state is read when the response arrives. If no standard response is held,
                // updateResponse is null, so standard stays null.
                it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_SUCCESS, standard = updateResponse)
            }
        }, onError = {
            updateState {
                it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_FAILURE)
            }
        }, onCompletion = {
        })
    }

    /**
     * Unlike the standard variant, nothing is patched locally. On success both lists are
     * refetched, and markSuccess later receives the refreshed important message count.
     */
    fun setMessageAsReadForImportant(messageIds: List<String>, markSuccess:((Int)->Unit)?=null) {
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_LOADING)
        }
        launchRequest(viewModelScope, onRequest = {
            getKoin().get<CommsPreferenceApi>().setMessageAsRead(
                MessageRequestBody(messageIds.toTypedArray()).getRequestBody()
            )
        }, onResponse = {
            getAllMessagesUnifyWithOneEmitForImpMsgMarkRead(
                RequestMessage(
                    10,
                    0,
                    1
                ),
                RequestMessage(
                    9,
                    0,
                    1
                ),
                 markSuccess
            )
        }, onError = {
            updateState {
                it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_FAILURE)
            }
        }, onCompletion = {
        }
        )
    }

    /**
     * Loads one page of standard messages and appends it to the held standard list. No loading
     * phase is set first. On failure only loadFailure runs, and the state is left unchanged.
     */
    fun getStandardMessages(
        filterType: Int = 10,
        messageType: Int = 0,
        page: Int = 1,
        loadSuccess: (() -> Unit)? = null,
        loadFailure: (() -> Unit)? = null
    ) {
        launchRequest(viewModelScope, onRequest = {
            getKoin().get<CommsPreferenceApi>().getNewFilterStandardMessages(
                filterType = filterType,
                messageType = messageType,
                page = page
            )
        }, onResponse = { response ->
            response?.apply {
                // The response's paginationInfo is replaced in place by the held list merged with
                // the new page. Example: 10 held messages plus a page 2 of 10 gives 20 messages
                // with page 2's counters. If nothing is held, or if mergeWith returns null, the
                // new page is kept alone. A page 1 request is also appended to whatever is held.
                paginationInfo = viewStateFlow.value.standard?.paginationInfo?.mergeWith(response.paginationInfo)
                    ?: response.paginationInfo
            }
            updateState {
                // The whole response, now carrying the merged list, replaces standard.
                it.copy(fetchDataState = CommonFetchDataState.LoadedSuccessState, standard = response)
            }
            loadSuccess?.invoke()
            runCatching {
                 // runCatching swallows any logging failure here. Missing values are logged as -1,
                 // and the page is passed as page minus one, so page 2 logs 1.
                 logNextPage(
                    totalPage = viewStateFlow.value.standard?.paginationInfo?.totalNumberOfPages
                        ?: -1,
                    totalCount = viewStateFlow.value.standard?.paginationInfo?.totalCount
                        ?: -1,
                    currentPageNumber = (page - 1),
                    currentPageCount = viewStateFlow.value.standard?.paginationInfo?.message?.size
                        ?: -1
                )
            }
        }, onError = {
            loadFailure?.invoke()
        }, onCompletion = {
        })
    }

    /**
     * Refreshes both lists under the given loading phase. The error handlers run inside the
     * request coroutines, and those are awaited before onResponse runs. So isNeedPullRefresh is
     * already true there whenever either request failed.
     */
    fun getAllMessagesUnifyWithOneEmit(
        dataHandleState: CommonFetchDataState,
        standardRequest: RequestMessage,
        important: RequestMessage
    ) {
        var isNeedPullRefresh = false
        updateState {
            it.copy(fetchDataState = dataHandleState)
        }
        launchRequestSingleEmitWithScope(viewModelScope, onRequestImportant = {
            getKoin().get<CommsPreferenceApi>().getNewFilterImportantMessages(
                filterType = important.filterType,
                messageType = important.messageType,
                page = important.page
            )
        }, onRequestStandard = {
            getKoin().get<CommsPreferenceApi>().getNewFilterStandardMessages(
                filterType = standardRequest.filterType,
                messageType = standardRequest.messageType,
                page = standardRequest.page
            )
        }, onResponse = { combineResponse ->
            if(isNeedPullRefresh){
                // Any failure gives LoadedFailureState, yet both lists are still replaced, so a
                // failed side becomes null in the state.
                updateState {
                    it.copy(fetchDataState = CommonFetchDataState.LoadedFailureState, standard = combineResponse.standard, important = combineResponse.important)
                }
            }else{
                updateState {
                    it.copy(
                        fetchDataState = CommonFetchDataState.LoadedSuccessState,
                        standard = combineResponse.standard,
                        important = combineResponse.important
                    )
                }
                // Only a fully successful refresh asks the list to scroll to the top.
                isNeedPullRefreshScroTop.value = true
            }
        }, onImportantError = {
            isNeedPullRefresh = true
        }, onStandardError = {
            isNeedPullRefresh = true
        }, onCompletion = {
            isNeedPullRefresh = false
        }
        )
    }
    /**
     * Refetch run after a delete. DELETE_LOADING stays in place until both requests finish.
     */
    fun getAllMessagesUnifyWithOneEmitForDelete(
        standardRequest: RequestMessage,
        important: RequestMessage
    ) {
        var isRefreshFailed = false
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.DELETE_LOADING)
        }
        launchRequestSingleEmitWithScope(viewModelScope, onRequestImportant = {
            getKoin().get<CommsPreferenceApi>().getNewFilterImportantMessages(
                filterType = important.filterType,
                messageType = important.messageType,
                page = important.page
            )
        }, onRequestStandard = {
            getKoin().get<CommsPreferenceApi>().getNewFilterStandardMessages(
                filterType = standardRequest.filterType,
                messageType = standardRequest.messageType,
                page = standardRequest.page
            )
        }, onResponse = { combineResponse ->
            updateState {
                // Either failure gives DELETE_FAILURE, but each side that loaded is still applied,
                // and a failed (null) side keeps its previous value. Example: if important fails
                // and standard loads, the new standard list shows, the old important list stays,
                // and the phase is DELETE_FAILURE.
                it.copy(
                    fetchDataState = if (isRefreshFailed) CommonFetchDataState.DELETE_FAILURE else CommonFetchDataState.DELETE_SUCCESS,
                    standard = combineResponse.standard ?: it.standard,
                    important = combineResponse.important ?: it.important
                )
            }
        }, onImportantError = {
            isRefreshFailed = true
        }, onStandardError = {
            isRefreshFailed = true
        }, onCompletion = {
        })
    }

    /**
     * Refresh used when the page is switched, and for every intent through processIntent.
     */
    fun getAllMessagesUnifyWithOneEmitSwitchPageRefresh(
        standardRequest: RequestMessage,
        important: RequestMessage
    ) {
        var isNeedPullRefresh = false
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING)
        }
        launchRequestSingleEmitWithScope(viewModelScope, onRequestImportant = {
            getKoin().get<CommsPreferenceApi>().getNewFilterImportantMessages(
                filterType = important.filterType,
                messageType = important.messageType,
                page = important.page
            )
        }, onRequestStandard = {
            getKoin().get<CommsPreferenceApi>().getNewFilterStandardMessages(
                filterType = standardRequest.filterType,
                messageType = standardRequest.messageType,
                page = standardRequest.page
            )
        }, onResponse = { combineResponse ->
            if(isNeedPullRefresh) {
                // These are booleans, true when the held list is null or empty, not sizes. They
                // describe the data from before this refresh, because nothing new is written on
                // failure.
                val standardSize = viewStateFlow.value.standard?.paginationInfo?.message.isNullOrEmpty()
                val importantSize = viewStateFlow.value.important?.paginationInfo?.message.isNullOrEmpty()
                // If neither list holds messages, the failure is LoadedFailureState. If either
                // list still holds messages, it is SWITCH_PAGE_REFRESH_FAILURE, and the held lists
                // are left as they were.
                if (standardSize && importantSize) {
                    updateState {
                        it.copy(
                            fetchDataState = CommonFetchDataState.LoadedFailureState,
                        )
                    }
                }else{
                    updateState {
                        it.copy(
                            fetchDataState = CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE,
                        )
                    }
                }
            }else{
                // Both lists are replaced only when both requests succeeded.
                updateState {
                    it.copy(
                        fetchDataState = CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS,
                        standard = combineResponse.standard,
                        important = combineResponse.important
                    )
                }
            }
        }, onImportantError = {
            isNeedPullRefresh = true
        }, onStandardError = {
            isNeedPullRefresh = true
        }, onCompletion = {
            isNeedPullRefresh = false
        })
    }

    /**
     * Refetch run after marking important messages read. The phase rules match
     * getAllMessagesUnifyWithOneEmitForDelete, using the mark-as-read phases instead.
     */
    fun getAllMessagesUnifyWithOneEmitForImpMsgMarkRead(
        standardRequest: RequestMessage,
        important: RequestMessage,
        markSuccess:((Int)->Unit)?=null) {
        var isRefreshFailed = false
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.MARK_AS_READ_LOADING)
        }
        launchRequestSingleEmitWithScope(viewModelScope, onRequestImportant = {
            getKoin().get<CommsPreferenceApi>().getNewFilterImportantMessages(
                filterType = important.filterType,
                messageType = important.messageType,
                page = important.page
            )
        }, onRequestStandard = {
            getKoin().get<CommsPreferenceApi>().getNewFilterStandardMessages(
                filterType = standardRequest.filterType,
                messageType = standardRequest.messageType,
                page = standardRequest.page
            )
        }, onResponse = { combineResponse ->
            updateState {
                it.copy(
                    fetchDataState = if (isRefreshFailed) CommonFetchDataState.MARK_AS_READ_FAILURE else CommonFetchDataState.MARK_AS_READ_SUCCESS,
                    standard = combineResponse.standard ?: it.standard,
                    important = combineResponse.important ?: it.important
                )
            }
            combineResponse.important?.paginationInfo?.message?.size?.let {
                // markSuccess gets the message count of the refreshed important list, and only
                // when that list arrived. It still runs if the standard request failed. Example: 4
                // important messages come back, so markSuccess(4) is called.
                markSuccess?.invoke(it)
            }
        }, onImportantError = {
            isRefreshFailed = true
        }, onStandardError = {
            isRefreshFailed = true
        }, onCompletion = {
        })
    }

    /**
     * Starts with fetch phase None and no lists.
     */
    override fun getInitialViewState(): AllMessageViewState {
        return AllMessageViewState()
    }

    /**
     * The intent's content is not inspected: every intent triggers the same switch-page refresh of
     * both lists.
     */
    override fun processIntent(intent: AllMessageIntent) {
        updateState {
            it.copy(fetchDataState = CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING)
        }
        getAllMessagesUnifyWithOneEmitSwitchPageRefresh(
            RequestMessage(
                10,
                0,
                1
            ),
            RequestMessage(
                9,
                0,
                1
            )
        )
    }

    // Runs both requests concurrently and reports each response separately.
    fun <T> launchRequest(
        scope: CoroutineScope,
        onRequestImportant: suspend CoroutineScope.() -> T,
        onRequestStandard: suspend CoroutineScope.() -> T,
        onStandardResponse: (T) -> Unit,
        onImportantResponse: (T) -> Unit,
        onImportantError: (Throwable) -> Unit,
        onStandardError: (Throwable) -> Unit,
        onCompletion: (() -> Unit)?
    ) {
        // Both async blocks are children of this coroutine and start before either await, so the
        // two requests overlap. A failure goes to its error handler and yields null.
        scope.launch {
            val importantDeferred = async {
                try {
                    onRequestImportant()
                } catch (e: Throwable) {
                    onImportantError(e)
                    null
                }
            }
            val standardDeferred = async {
                try {
                    onRequestStandard()
                } catch (e: Throwable) {
                    onStandardError(e)
                    null
                }
            }
            val importantResponse = importantDeferred.await()
            val standardResponse = standardDeferred.await()
            // onCompletion runs before the responses are delivered. Each response callback runs
            // only for a non-null result, so a failed or null-returning request gets no response
            // call.
            onCompletion?.invoke()
            importantResponse?.let { onImportantResponse(it) }
            standardResponse?.let { onStandardResponse(it) }
        }
    }

    // Runs both requests concurrently and emits their results together once both have finished.
    fun <T> launchRequestSingleEmitWithScope(
        scope: CoroutineScope,
        onRequestImportant: suspend CoroutineScope.() -> T,
        onRequestStandard: suspend CoroutineScope.() -> T,
        onResponse: (CombinedResult<T?>) -> Unit,
        onImportantError: (Throwable) -> Unit,
        onStandardError: (Throwable) -> Unit,
        onCompletion: (() -> Unit)? = null
    ) {
        // The async blocks are started on scope itself rather than as children of this launch.
        // Both start before any await, so the two requests overlap.
        scope.launch {
            val importantDeferred = scope.async {
                try {
                    onRequestImportant()
                } catch (e: Throwable) {
                    // The error handler runs here, before the awaits below return, so onResponse
                    // sees any flag it sets.
                    onImportantError(e)
                    null
                }
            }
            val standardDeferred = scope.async {
                try {
                    onRequestStandard()
                } catch (e: Throwable) {
                    onStandardError(e)
                    null
                }
            }
            // standard is awaited before important, and a failed side is null in the
            // CombinedResult. onResponse runs exactly once, even when both requests failed.
            onResponse(
                CombinedResult(
                    standard = standardDeferred.await(),
                    important = importantDeferred.await()
                )
            )
            // Unlike launchRequest, onCompletion runs after the response rather than before it.
            onCompletion?.invoke()
        }
    }
}
