/*
 * Wraps ApiService calls that fetch one review by id, fetch a product's detail and flag a review
 * as abuse. The two fetches run on the io scheduler and deliver results on the Android main
 * thread.
 */
package com.melvovan.mobile.product.review.model

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class ReviewService(
	private val apiService: ApiService
): IReviewService {
	/**
	 * subscribeOn picks where the request runs; observeOn moves emissions to the main thread for
	 * UI use.
	 */
	override fun getSpecificProductReview(reviewId: String): Observable<ItemsItem> =
		apiService.secureUgcApi
			.getSpecificProductReview(rid = reviewId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

	override fun getProductDetail(pid: String): Observable<ProductDetailBeanV3> =
		apiService.catalogV3Api
			.getProductDetail(pid = pid)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

	/**
	 * Sets no schedulers, so the caller chooses threads; the Void body leaves only the status to
	 * check.
	 */
	override fun patchAbuseReview(userToken: String, reviewId: String): Observable<Response<Void>> =
        apiService.secureUgcApi
            .patchAbuseReview(
                jwtToken = userToken,
                rid = reviewId
            )
}
