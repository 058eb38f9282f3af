/*
 * Exposes search screen state as LiveData. Product and order histories are read synchronously from
 * the repository, while trending keywords and suggestions are fetched through Rx. Those async
 * streams subscribe on the io scheduler and are observed on the main scheduler, so their callbacks
 * set LiveData values directly. Every subscription ends up in compositeDisposable, and onCleared
 * disposes it, cancelling pending trending and suggestion requests.
 */
package com.melvovan.mobile.content.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import com.melvovan.mobile.content.search.repository.SearchRepository

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class SearchViewModel @Inject constructor(private val searchRepository: SearchRepository,
                                           private val catalogRepository: CatalogRepository,
                                           @Named("io_thread") val subscribeOnScheduler: Scheduler,
                                           @Named("main_thread") val observeOnScheduler: Scheduler

): ViewModel() {

    /**
     * Each of these holds no value until its matching fetch method runs.
     */
    val productSearchLiveData = MutableLiveData<SearchViewData>()
    val trendingKeywordsLiveData = MutableLiveData<SearchViewData>()
    val orderSearchLiveData = MutableLiveData<SearchViewData>()
    val suggestionsSearchLiveData = MutableLiveData<SuggestionsViewData>()
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the current suggestion request; registering it in compositeDisposable lets
     * onCleared cancel an in-flight one too.
     */
    private val suggestionsDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    /**
     * Runs on the calling thread and always reports SUCCESS, even for an empty history.
     */
    fun fetchProductSearch() {
        val searchHistoryForProduct = searchRepository.getSearchHistoryForProduct()
        productSearchLiveData.value = SearchViewData(status = STATUS.SUCCESS, data = searchHistoryForProduct)
    }

    fun fetchOrderSearch() {
        val searchHistoryForOrder=searchRepository.getSearchHistoryForOrder()
        orderSearchLiveData.value = SearchViewData(status = STATUS.SUCCESS, data = searchHistoryForOrder)
    }

    fun fetchTrendingKeywords() {
        val trendingSearchObservable = catalogRepository.getTrendingKeywords().subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        // Success and error each replace the whole trending state; nothing is emitted before the
        // result arrives.
        compositeDisposable.add(trendingSearchObservable.subscribe({ onTrendingFetchSuccess(it) }, { onTrendingFetchError(it) }))
    }

    private fun onTrendingFetchSuccess(keywords: List<String>) {
        trendingKeywordsLiveData.value = SearchViewData(status = STATUS.SUCCESS, data = keywords)
    }

    private fun onTrendingFetchError(it: Throwable) {
        trendingKeywordsLiveData.value = SearchViewData(status = STATUS.ERROR, errorMessage = it.localizedMessage)
    }

    /**
     * Does not refresh productSearchLiveData; callers must call fetchProductSearch again to see
     * the cleared list.
     */
    fun clearProductSearchHistory() {
        searchRepository.clearSearchHistoryForProduct()
    }

    fun saveProductSearchKeyword(keyword: String) {
        searchRepository.saveSearchHistoryForProduct(keyword)
    }

    fun fetchSuggestions(queryString:String) {
        // Each call starts a separate request and cancels the previous one, so only the latest
        // query's response is delivered.
        val suggestionsSingle=searchRepository.getSearchSuggestionsForString(queryString).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        suggestionsDisposable.set(suggestionsSingle.subscribe({onSuggestionsFetchSuccess(it)},{onSuggestionsFetchError(it)}))
    }

    private fun onSuggestionsFetchSuccess(data: SuggestionResponse?) {
        Timber.d("success and data us ${data?.suggestions}")
        suggestionsSearchLiveData.value = SuggestionsViewData(status = STATUS.SUCCESS, data = data)
    }

    /**
     * The error state carries only the throwable's localized message, which may be null.
     */
    private fun onSuggestionsFetchError(it: Throwable) {
        suggestionsSearchLiveData.value = SuggestionsViewData(status = STATUS.ERROR,errorMessage = it.localizedMessage)
    }

    /**
     * Disposing the composite also disposes suggestionsDisposable, so no callback reaches LiveData
     * after clearing.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        Timber.d("cleared live data composite disposables")
        super.onCleared()
    }
}
