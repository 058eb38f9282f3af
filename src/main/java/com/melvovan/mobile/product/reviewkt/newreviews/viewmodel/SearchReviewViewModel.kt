/*
 * Runs a paged keyword search for reviews through the injected API and posts each result or
 * failure as a ViewData on reviewsData. A separate LiveData holds a position and offset pair for
 * the list. loadMore reuses the keyword stored by the latest fetchReviews call and the
 * continuation key from the latest response. All request subscriptions go into one
 * CompositeDisposable, which is cleared together with the ViewModel.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.reviewkt.search.model.PalSearchReviews
import com.melvovan.mobile.product.reviewkt.search.model.ProductBasicInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchReviewViewModel(
    private val apiService: ApiService
) : ViewModel() {
    /**
     * Continuation key sent with the next request. It is empty for a first page, and becomes empty
     * again when a response carries no nextAfterKey.
     */
    private var afterKey = ""
    private var keyword = ""
    private val compositeDisposable = CompositeDisposable()
    val reviewsData = MutableLiveData<ViewData<PalSearchReviews, Throwable>>()
    val resetPositionData = MutableLiveData<ResetPosition>()

    /**
     * The stored key is reset here, so each call asks for the first page of the given keyword.
     */
    fun fetchReviews(keyword: String) {
        this.keyword = keyword
        afterKey = ""
        val observe = apiService.palApi.getReviewSearchResult(keyword, afterKey)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ success ->
                afterKey = success.data?.nextAfterKey ?: ""
                // postValue is used because the result arrives on an io scheduler thread, not the
                // main thread.
                reviewsData.postValue(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = success.data
                    )
                )
            }, { error ->
                reviewsData.postValue(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        errorBody = error
                    )
                )
            })
        compositeDisposable.add(observe)
    }

    fun loadMore() {
        // On failure the data already loaded is posted again with ERROR status and no error body,
        // so the results shown so far stay in place.
        val observe = apiService.palApi.getReviewSearchResult(keyword, afterKey)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ success ->
                afterKey = success.data?.nextAfterKey ?: ""
                // Append the new page to the products and reviews already loaded
                val reviewItems = hashMapOf<Int, List<ProductBasicInfo.PalReview>>()
                // Products are concatenated with the old page first, and duplicates are kept.
                val products = arrayListOf<ProductBasicInfo>().apply {
                    addAll(reviewsData.value?.data?.productBasicInfo ?: arrayListOf())
                    addAll(success.data?.productBasicInfo ?: arrayListOf())
                }
                reviewsData.value?.data?.items?.forEach(reviewItems::put)
                // This runs after the old items are copied, so the new page's entry replaces an
                // earlier one with the same Int key.
                success.data?.items?.forEach(reviewItems::put)
                reviewsData.postValue(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = PalSearchReviews(products, afterKey, reviewItems)
                    )
                )
            }, { error ->
                reviewsData.postValue(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        data = reviewsData.value?.data
                    )
                )
            })

        compositeDisposable.add(observe)
    }

    override fun onCleared() {
        // Disposing pending requests stops their callbacks from posting after the ViewModel is
        // gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    // An offset of -1 keeps the previously stored offset
    fun setResetPosition(position: Int = -1, offset: Int = -1) {
        // The stored object is changed in place. For example, a stored (3, 120) followed by
        // setResetPosition(5) gives (5, 120), and a call with no arguments gives (-1, 120).
        val resetPosition = resetPositionData.value ?: ResetPosition()
        if (offset != -1) resetPosition.offset = offset
        resetPosition.position = position
        resetPositionData.postValue(resetPosition)
    }

    data class ResetPosition(
        var position: Int = -1,
        var offset: Int = -1
    )
}
