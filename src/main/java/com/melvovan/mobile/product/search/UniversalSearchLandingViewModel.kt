/*
 * Keeps the search landing screen's state (search history, trending keywords and a search menu) in
 * one StateFlow that the screen observes. Callers send intents to handleIntent, which routes each
 * one to a loader. Clearing or removing history changes UniversalSearchHistory first and then
 * reloads the list. The menu loads in a coroutine, and trending keywords load through an RxJava
 * Single that onCleared disposes. Each loader copies the current state and replaces only its own
 * field.
 */
package com.melvovan.mobile.product.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.search.data.SearchMenu
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber

class UniversalSearchLandingViewModel : ViewModel(), KoinComponent {

    private val _viewState = MutableStateFlow(ProductsViewState())
    val viewState: StateFlow<ProductsViewState> = _viewState
    private val apiManager = getKoin().get<ApiManager>()

    data class ProductsViewState(
        val searchHistory: List<Suggestion> = ArrayList(),
        val treadingNow: List<String> = emptyList(),
        val searchMenu: SearchMenu? = null,
    )

    /**
     * Intents run in the order given. The private overload catches exceptions for each intent, so
     * one failing intent is reported there and the later ones still run.
     */
    fun handleIntent(vararg intent: UniversalSearchIntent) {
        try {
            intent.forEach { handleIntent(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleIntent", e, "Product")
        }
    }

    private fun handleIntent(intent: UniversalSearchIntent) {
        try {
            // Intent types not listed fall to the empty else branch and do nothing.
            when (intent) {
                UniversalSearchIntent.GetTrendingNow -> getTreadingNow()
                UniversalSearchIntent.GetSearchHistory -> loadSearchHistory()
                UniversalSearchIntent.ClearSearchHistory -> {
                    UniversalSearchHistory.clearAllSearchHistory()
                    // Reloading after the change makes viewState show the stored history rather
                    // than the old list.
                    loadSearchHistory()
                }

                is UniversalSearchIntent.RemoveSearchHistory -> {
                    UniversalSearchHistory.removeHistory(intent.suggestion)
                    loadSearchHistory()
                }

                UniversalSearchIntent.GetSearchMenu -> getSearchMenu()
                else -> {}
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleIntent", e, "Product")
        }
    }

    private fun getSearchMenu() {
        viewModelScope.launch {
            val searchMenu: SearchMenu? = try {
                // A missing service makes the !! throw, and the catch turns that into a null menu.
                // The state is therefore still emitted, with searchMenu cleared.
                getProductApiService()!!.getCatalogApiServiceV3()!!.getCatalogSearchMenu()
            } catch (throwable: Throwable) {
                Timber.e("request search menu http error")
                null
            }
            // The copy reads the current value only when the request finishes, so fields updated
            // meanwhile by other loaders are kept.
            _viewState.tryEmit(_viewState.value.copy(searchMenu = searchMenu))
        }
    }

    private fun loadSearchHistory() {
        // The order returned by getSearchHistory is flipped, e.g. [a, b, c] becomes [c, b, a].
        _viewState.value = _viewState.value.copy(
            searchHistory = UniversalSearchHistory.getSearchHistory().reversed()
        )
    }

    private val trendingDisposables = CompositeDisposable()

    override fun onCleared() {
        trendingDisposables.clear()
        super.onCleared()
    }

    fun getTreadingNow() {
        // The request runs on the io scheduler, and the callbacks come back on the main thread, so
        // state updates happen there.
        apiManager.getCatalogRepo()!!.getTrendingKeywords(10).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<String>> {
                // The Disposable is kept, so clearing the view model cancels the request.
                override fun onSubscribe(d: Disposable) {
                    trendingDisposables.add(d)
                }

                override fun onSuccess(t: List<String>) {
                    onGetTrendingNowSuccessfully(t)
                    // The page-load measurement is ended only on success, after the keywords are
                    // already in the state.
                    OptimizeEventManager.getInstance().trackEnd(
                        OptimizeEventManager.TrackPage.SearchPageLoadData,
                        System.currentTimeMillis()
                    )
                }

                override fun onError(e: Throwable) {
                    onGetTrendingNowFailed()
                }
            })
    }

    private fun onGetTrendingNowSuccessfully(t: List<String>) {
        _viewState.value = _viewState.value.copy(treadingNow = t)
    }

    private fun onGetTrendingNowFailed() {
        // A failure replaces any earlier keywords with an empty list instead of keeping them.
        _viewState.value = _viewState.value.copy(treadingNow = emptyList())
    }


}
