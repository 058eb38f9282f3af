/*
 * Base class for search-screen view models. It pairs a subclass-supplied state flow with a
 * buffered channel of one-shot events. It fetches trending keywords through Rx on the IO scheduler
 * and hands the results to abstract hooks on the main thread. It also reads and edits search
 * history kept as a ";;"-joined string in preferences. Rx subscriptions are collected so that
 * onCleared can cancel them, and most helpers pass exceptions to HandleExceptionUtils with tag
 * "Product" instead of rethrowing.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

/**
 * Subclasses supply viewState and implement the trending-result and history hooks.
 */
abstract class BaseMviViewModel<State : MviViewState, Intent : MviIntent, SingleEvent : ISingleEvent> : ViewModel(), IMviViewModel<State, Intent, SingleEvent>, KoinComponent {

    /**
     * Unlimited capacity means events buffer until a collector arrives, and receiveAsFlow hands
     * each event to exactly one collector.
     */
    private val eventChannel = Channel<ISingleEvent>(Channel.UNLIMITED)
    val singleEvent: Flow<ISingleEvent> = eventChannel.receiveAsFlow()

    abstract val viewState: StateFlow<MviViewState>

    /**
     * The trySend result is ignored; with an unlimited channel it fails only once the channel is
     * closed.
     */
    fun sendEvent(event: ISingleEvent) {
        eventChannel.trySend(event)
    }

    /**
     * This is resolved from Koin while the view model is being constructed, so Koin must already
     * be started by then.
     */
    private val apiManager: ApiManager = getKoin().get()

    fun getApiManager(): ApiManager? {
        try {
            return apiManager
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getApiManager", ex, "Product")
            return null
        }
    }

    open fun getSuggestions(keyWord: String) {
        try {
            // default does nothing; subclasses provide suggestions
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSuggestions", ex, "Product")
        }
    }

    private val trendingDisposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes any trending request still in flight, so its callbacks never reach a
        // cleared view model.
        trendingDisposables.clear()
        super.onCleared()
    }

    /**
     * This requests up to 10 trending keywords. On success it calls the subclass hook first and
     * then records the end of the SearchPageLoadData timing, while errors go only to
     * onGetTrendingNowFailed.
     */
    fun getTreadingNow() {
        apiManager.getCatalogRepo()!!.getTrendingKeywords(10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        object : SingleObserver<List<String>> {
                            override fun onSuccess(data: List<String>) {
                                onGetTrendingNowSuccessfully(data)
                                OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.SearchPageLoadData, System.currentTimeMillis())
                            }

                            // The disposable is kept, so the request is cancelled when the
                            // view model is cleared.
                            override fun onSubscribe(d: Disposable) {
                                trendingDisposables.add(d)
                            }

                            override fun onError(e: Throwable) {
                                onGetTrendingNowFailed(e)
                            }
                        }
                )
    }

    abstract fun onGetTrendingNowSuccessfully(data: List<String>)

    abstract fun onGetTrendingNowFailed(e: Throwable)

    abstract fun saveToHistory(name: String)

    abstract fun clearAllHistories()

    abstract fun clearSearchHistory(name: String)


    open fun executeSearch(keyWord: String, userInput: String) {
        try {
            // default does nothing; subclasses perform the search
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("executeSearch", ex, "Product")
        }
    }

    /**
     * clear all search histories stored under the key
     */
    fun clearAllSearchHistory(key: String) {
        try {
            // This writes null under the key, which the history readers below obtain through
            // getStringValue.
            PreferenceManager.getInstance().setStringValue(key, null)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("clearAllSearchHistory", ex, "Product")
        }
    }

    /**
     * save search keyword to cache
     */
    fun saveKeyWordToDisk(key: String, history: String) {
        try {
            // Empty input is skipped, and anything else is trimmed before it is stored.
            if (StringUtil.isNullOrEmpty(history)) {
                return
            }
            PreferenceManager.setSearchKeyword(key, history.trim())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("saveKeyWordToDisk", ex, "Product")
        }
    }

    /**
     * remove keyword from cache
     */
    fun removeKeyWordFromDisk(key: String, history: String) {
        try {
            try {
                PreferenceManager.getInstance().getStringValue(key)?.let { value ->
                    val keys = ArrayList(value.split(Regex(";;")))
                    keys.remove(history)
                    var searchKeyWords: String? = keys.joinToString(";;")
                    // Removing the last entry joins to "", so null is stored instead of an empty
                    // string.
                    if (searchKeyWords.isNullOrEmpty()) {
                        searchKeyWords = null
                    }
                    PreferenceManager.getInstance().setStringValue(key, searchKeyWords)
                }
            } catch (e: Throwable) {
                // failures while updating the stored keywords are ignored
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("removeKeyWordFromDisk", ex, "Product")
        }
    }

    fun getHistoryFromDisk(key: String): ArrayList<String>? {
        try {
            // A missing key gives null here, so the method returns an empty list rather than null.
            val history = PreferenceManager.getInstance().getStringValue(key)?.split(Regex(";;"))?.toTypedArray()
            if (history == null || history.isEmpty()) {
                return arrayListOf()
            }
            // newest entries are last; take up to 10 in reverse order
            var i = history.size - 1
            var count = 10
            val result = arrayListOf<String>()
            // For a stored "a;;b;;c" the result is [c, b, a]; with 12 stored entries it returns
            // indices 11 down to 2.
            while (i != -1 && count != 0) {
                result.add(history[i])
                i--
                count--
            }
            return result
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getHistoryFromDisk", ex, "Product")
            // Null is returned only when an exception was handled, which lets callers tell a
            // failure apart from empty history.
            return null
        }
    }
}
