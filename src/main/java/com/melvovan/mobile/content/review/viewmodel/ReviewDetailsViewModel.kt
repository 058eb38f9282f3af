/*
 * Fetches a product's details and a single review, and reports a review as abuse, all through the
 * injected review service. Each request runs on the IO scheduler, delivers on the Android main
 * thread, and posts a success or error ViewData into its own LiveData for the screen to observe.
 * Every subscription goes into one shared CompositeDisposable, which is cleared in onCleared.
 */
package com.melvovan.mobile.content.review.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.review.model.IReviewService
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ReviewDetailsViewModel(
    private val reviewService: IReviewService
) : LifecycleViewModel() {

    val reviewLiveData: MutableLiveData<ViewData<ItemsItem, Throwable>> = MutableLiveData()
    var productLiveData: MutableLiveData<ViewData<ProductDetailBeanV3, Throwable>> = MutableLiveData()
    val abuseLiveData: MutableLiveData<ViewData<Response<Void>, Throwable>> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun getProductDetail(pid: String) {
        val disposable = reviewService
            .getProductDetail(pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                productLiveData.postValue(ViewData(Status.SUCCESS, it))
            }, {
                // On failure the error ViewData carries the throwable plus the request URL, e.g.
                // pid 123 yields the secure catalog base followed by product/123.
                productLiveData.postValue(
                    ViewData(
                        Status.ERROR,
                        null,
                        it,
                        httpInfo = ViewData.HttpInfo(
                            "${Paths.getDomainSecureCatalogV3ApiUrl()}product/$pid",
                            false))
                )
            })
        // Tracking the subscription lets onCleared cancel it if the screen goes away mid-request.
        compositeDisposable.addAll(disposable)
    }


    fun getSpecificProductReview(reviewId: String) {
        val disposable = reviewService
            .getSpecificProductReview(reviewId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reviewLiveData.postValue(ViewData(Status.SUCCESS, it))
            }, {
                // The error URL is the content subdomain plus review/ and the id.
                reviewLiveData.postValue(ViewData(Status.ERROR, null, it,
                    httpInfo = ViewData.HttpInfo("${Paths.getUserGeneratedContentSubdomain()}review/$reviewId", false)))
            })
        compositeDisposable.addAll(disposable)

    }

    fun patchAbuseReview(userToken: String, reviewId: String) {
        val disposable = reviewService.patchAbuseReview(userToken, reviewId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response whose code is outside 200 to 299 posts nothing, so observers see
                // neither success nor error for it; only a thrown error reaches the error branch.
                if(it.isSuccessful) {
                    abuseLiveData.postValue(ViewData(Status.SUCCESS, it))
                }
            }, {
                // Unlike the other two error paths, no HttpInfo is attached here.
                abuseLiveData.postValue(ViewData(Status.ERROR, null,it))
            })
        compositeDisposable.addAll(disposable)
    }


    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending request so none posts into LiveData after the ViewModel
        // is cleared.
        compositeDisposable.clear()
    }

}
