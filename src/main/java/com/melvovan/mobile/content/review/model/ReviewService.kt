/*
 * Implements the review operations by delegating each one to the secureUgcApi or catalogV3Api held
 * by the injected ApiService, adding thread scheduling to the two loading calls.
 */
package com.melvovan.mobile.content.review.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class ReviewService(private val apiService: ApiService):IReviewService {
    override fun getSpecificProductReview(reviewId: String): Observable<ItemsItem> {
        // Runs the request on the IO scheduler and emits on the Android main thread, so
        // subscribers can touch views directly.
        return apiService.secureUgcApi.getSpecificProductReview(reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun patchAbuseReview(userToken: String, reviewId: String): Observable<Response<Void>> {
        // No schedulers are applied here, so the request runs on whatever threads the caller's
        // subscription chooses.
        return apiService.secureUgcApi.patchAbuseReview(userToken, reviewId)
    }
    override fun getProductDetail(pid: String): Observable<ProductDetailBeanV3> {
        return apiService.catalogV3Api.getProductDetail(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
