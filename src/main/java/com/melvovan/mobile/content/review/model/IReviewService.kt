/*
 * Declares the review data operations: loading one review by id, reporting a review as abusive
 * with a user token, and loading product details by id.
 */
package com.melvovan.mobile.content.review.model

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

import io.reactivex.Observable

import retrofit2.Response

interface IReviewService {
    fun getSpecificProductReview(reviewId: String): Observable<ItemsItem>
    fun patchAbuseReview(userToken: String, reviewId: String): Observable<Response<Void>>
    fun getProductDetail(pid: String): Observable<ProductDetailBeanV3>
}
