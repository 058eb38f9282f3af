package com.melvovan.mobile.myaccount.messagecenter.v2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MarkMessageRequest
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageItemData
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageRequestBody
import com.melvovan.mobile.myaccount.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One tab of the message list: loads the messages page by page and marks, stars and deletes them.
 */
class SubMessageListViewModel(
    private val apiService: ApiService
) : ViewModel() {

    /**
     * The messages of the page just loaded, with the total number of messages of the tab.
     */
    val messagesLiveData = MutableLiveData<ViewData<Pair<List<MessageItemData>, Int>, Throwable>>()

    /**
     * The ids marked read, whether the server accepted it, and whether it came from opening a
     * message (then no toast is shown).
     */
    val markAsReadLiveData = MutableLiveData<ViewData<Triple<List<String>, Boolean, Boolean>, Throwable>>()

    /**
     * The ids marked unread and whether the server accepted it.
     */
    val markAsUnreadLiveData = MutableLiveData<ViewData<Pair<List<String>, Boolean>, Throwable>>()

    /**
     * The ids starred or unstarred, whether the server accepted it, and true for a star.
     */
    val markAsStarLiveData = MutableLiveData<ViewData<Triple<List<String>, Boolean, Boolean>, Throwable>>()

    /**
     * The ids deleted; errorBody is set when the delete failed.
     */
    val deleteMessagesLiveData = MutableLiveData<ViewData<List<String>, Throwable>>()

    /**
     * True while a change is being sent, so the screen can block input.
     */
    val subMessageGrayOverlayDialogLiveData = MutableLiveData<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * The next page to load; pages start at 1.
     */
    private var currentPage = 1

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun resetCurrentPage() {
        currentPage = 1
    }

    /**
     * Loads the next page of the tab given by [config].
     */
    fun getNextMessages(config: MessageAndFilterConfig) {
        try {
            val page = currentPage
            compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.getFilterMessages(config.filterType, config.messageType, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ messageApi ->
                        val pagination = messageApi?.paginationInfo
                        val items = pagination?.message.orEmpty().filterNotNull().map { MessageItemData(it) }
                        currentPage = page + 1
                        messagesLiveData.value = ViewData(
                            ViewData.Status.SUCCESS,
                            Pair(items, pagination?.totalCount ?: items.size)
                        )
                    }, {
                        messagesLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNextMessages", e, "MyAccount")
        }
    }

    /**
     * Marks the messages read; [fromItemClick] is true when the user opened the message.
     */
    fun markAsRead(messageIds: List<String>, fromItemClick: Boolean = false) {
        try {
            if (!fromItemClick) subMessageGrayOverlayDialogLiveData.value = true
            compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.setRead(MessageRequestBody(messageIds.toTypedArray()).getRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { if (!fromItemClick) subMessageGrayOverlayDialogLiveData.value = false }
                    .subscribe({
                        markAsReadLiveData.value = ViewData(ViewData.Status.SUCCESS, Triple(messageIds, it == true, fromItemClick))
                    }, {
                        markAsReadLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("markAsRead", e, "MyAccount")
        }
    }

    fun markAsUnread(messageIds: List<String>) {
        try {
            subMessageGrayOverlayDialogLiveData.value = true
            compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.setUnRead(MessageRequestBody(messageIds.toTypedArray()).getRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { subMessageGrayOverlayDialogLiveData.value = false }
                    .subscribe({
                        markAsUnreadLiveData.value = ViewData(ViewData.Status.SUCCESS, Pair(messageIds, it == true))
                    }, {
                        markAsUnreadLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("markAsUnread", e, "MyAccount")
        }
    }

    /**
     * Stars (markAs true) or unstars the messages of [request].
     */
    fun markMessages(request: MarkMessageRequest) {
        try {
            val ids = request.messageIds.orEmpty()
            subMessageGrayOverlayDialogLiveData.value = true
            compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.markMessages(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { subMessageGrayOverlayDialogLiveData.value = false }
                    .subscribe({
                        markAsStarLiveData.value = ViewData(ViewData.Status.SUCCESS, Triple(ids, it == true, request.markAs == true))
                    }, {
                        markAsStarLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("markMessages", e, "MyAccount")
        }
    }

    fun deleteMessages(messageIds: List<String>) {
        try {
            subMessageGrayOverlayDialogLiveData.value = true
            compositeDisposable.add(
                apiService.getCommsPreferenceApi()!!.deleteMessages(MessageRequestBody(messageIds.toTypedArray()).getDeleteRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { subMessageGrayOverlayDialogLiveData.value = false }
                    .subscribe({
                        deleteMessagesLiveData.value =
                            if (it.isSuccessful) ViewData(ViewData.Status.SUCCESS, messageIds)
                            else ViewData(ViewData.Status.ERROR, messageIds, Throwable(it.message()))
                    }, {
                        deleteMessagesLiveData.value = ViewData(ViewData.Status.ERROR, messageIds, it)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteMessages", e, "MyAccount")
        }
    }
}
