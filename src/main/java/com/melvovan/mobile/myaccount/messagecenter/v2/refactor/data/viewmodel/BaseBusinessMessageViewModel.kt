/*
 * Shared view model for message screens that loads pages of messages, deletes them and marks them
 * read through CommsPreferenceApi, and publishes each outcome as a CommonFetchDataState inside
 * CommonMessageViewState. Every operation except load-more first sets a loading state with
 * updateState. Then launchRequest runs the API call in viewModelScope and invokes either the
 * success or the failure callback. Success handlers build the new message list from the current
 * viewStateFlow value, so their results depend on the list already held in state.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.logNextPage
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageRequestBody
import com.melvovan.mobile.myaccount.network.api.CommsPreferenceApi
import org.koin.core.component.get

/**
 * defaultMessageType is the messageType used by the three fetch methods when a caller passes none.
 */
abstract class BaseBusinessMessageViewModel<I : BaseMessageIntent>(private val defaultMessageType: Int) :
    BaseViewModel<CommonMessageViewState, I>() {

    /**
     * If the initial state cannot be built, the error is reported and a fresh default state is
     * returned instead of throwing.
     */
    override fun getInitialViewState(): CommonMessageViewState {
        return try {
            CommonMessageViewState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitialViewState", e, "MyAccount")
            return CommonMessageViewState()
        }
    }


    /**
     * Full load: on success the response replaces the held messages, and on failure the held
     * messages are set to null, so the list on screen is dropped.
     */
    fun getMessages(
        filterType: Int = 0,
        messageType: Int = defaultMessageType,
        page: Int = 1
    ) {
        updateState {
            it.copy(CommonFetchDataState.Loading)
        }
        launchRequest(viewModelScope,
            { get<CommsPreferenceApi>().getNewFilterStandardMessages(filterType, messageType, page) },
            { response ->
                updateState {
                    it.copy(CommonFetchDataState.LoadedSuccessState, response)
                }
            },
            {
                updateState { it.copy(CommonFetchDataState.LoadedFailureState, null) }
            }, {})
    }

    /**
     * Refresh variant with its own states, so the screen can keep its current list while the new
     * page loads.
     */
    fun getMessagesForSwitchPageRefresh(
        filterType: Int = 0,
        messageType: Int = defaultMessageType,
        page: Int = 1
    ) {
        updateState { it.copy(CommonFetchDataState.SWITCH_PAGE_REFRESH_LOADING) }
        launchRequest(viewModelScope,
            { get<CommsPreferenceApi>().getNewFilterStandardMessages(filterType, messageType, page) },
            { response ->
                updateState { it.copy(CommonFetchDataState.SWITCH_PAGE_REFRESH_SUCCESS, response) }
            },
            {
                // With messages already on screen only the refresh failed; otherwise the whole load failed
                if (viewStateFlow?.value?.messageApi?.paginationInfo?.message.isNullOrEmpty()) {
                    // A null list and an empty list both count as nothing shown, so either case
                    // reports a full load failure.
                    updateState {
                        it.copy(CommonFetchDataState.LoadedFailureState)
                    }
                } else {
                    updateState { it.copy(CommonFetchDataState.SWITCH_PAGE_REFRESH_FAILURE) }
                }
            }, {})
    }

    /**
     * Appends a page without any loading state; the optional callbacks let the caller react to the
     * outcome.
     */
    fun getMessagesForLoadMore(
        filterType: Int = 0,
        messageType: Int = defaultMessageType,
        page: Int = 1,
        loadSuccess: (() -> Unit)? = null,
        loadFailure: (() -> Unit)? = null
    ) {
        launchRequest(viewModelScope,
            { get<CommsPreferenceApi>().getNewFilterStandardMessages(filterType, messageType, page) },
            { response ->
                if (response != null) {
                    // Merge the loaded page into the pagination already held in state
                    response.paginationInfo = viewStateFlow.value.messageApi?.paginationInfo?.mergeWith(response.paginationInfo)
                        ?: response.paginationInfo
                }
                // Because the response now carries the merged pagination, this write keeps earlier
                // pages. A null response is stored as null.
                updateState { it.copy(CommonFetchDataState.LoadedSuccessState, response) }
                loadSuccess?.invoke()

                // Logging runs inside runCatching so its errors cannot escape the success
                // callback. Missing values are logged as -1, and the page is logged zero-based,
                // for example page 3 is logged as 2.
                runCatching {
                    logNextPage(
                        viewStateFlow.value.messageApi?.paginationInfo?.totalNumberOfPages ?: -1,
                        viewStateFlow.value.messageApi?.paginationInfo?.totalCount ?: -1,
                        page - 1,
                        viewStateFlow.value.messageApi?.paginationInfo?.message?.size ?: -1
                    )
                }

            },
            {
                // State is left unchanged, so pages already loaded stay on screen.
                loadFailure?.invoke()
            }, {})
    }

    /**
     * On success the deleted messages are removed from the held list without refetching.
     */
    fun deleteSelectedMessages(messageIds: List<String>) {
        updateState { it.copy(CommonFetchDataState.DELETE_LOADING) }

        launchRequest(viewModelScope,
            {
                get<CommsPreferenceApi>().deleteSelectedMessages(
                    MessageRequestBody(messageIds.toTypedArray()).getDeleteRequestBody()
                )
            },
            {
                val newMessageApi = viewStateFlow.value.messageApi?.run {
                    // The filter also drops null entries and entries without a messageId; with ids
                    // [a] and held list [a, b, null], the result is [b].
                    val newMessages = paginationInfo?.message?.filter { it?.messageId != null && !messageIds.contains(it.messageId) }?.toMutableList()
                    copy(
                        paginationInfo = paginationInfo?.copy(message = newMessages),
                    )
                }
                updateState { it.copy(CommonFetchDataState.DELETE_SUCCESS, newMessageApi) }
            },
            {
                // On failure only the state value changes, so the held list is kept unchanged.
                updateState { it.copy(CommonFetchDataState.DELETE_FAILURE) }
            }, {})
    }

    fun setMessageAsRead(messageIds: List<String>) {
        updateState { it.copy(CommonFetchDataState.MARK_AS_READ_LOADING) }
        launchRequest(viewModelScope,
            {
                get<CommsPreferenceApi>().setMessageAsRead(
                    MessageRequestBody(messageIds.toTypedArray()).getRequestBody()
                )
            },
            {
                val newMessageApi = viewStateFlow.value.messageApi?.run {
                    // Every entry is kept and only matching ones are flagged; with ids [b] and
                    // held list [a, b], only b becomes read.
                    val newMessages = paginationInfo?.message?.map {
                        if (messageIds.contains(it.messageId)) it.copy(isRead = true) else it
                    }?.toMutableList()
                    copy(
                        paginationInfo = paginationInfo?.copy(message = newMessages),
                    )
                }
                updateState { it.copy(CommonFetchDataState.MARK_AS_READ_SUCCESS, newMessageApi) }
            },
            {
                // On failure the held list stays as it was, with no entries marked read.
                updateState { it.copy(CommonFetchDataState.MARK_AS_READ_FAILURE) }
            }, {})
    }

}
