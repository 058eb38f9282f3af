/*
 * Declares RxJava Observable calls that fetch a product detail or a single review by id and patch
 * a review with a user token. The patch yields a bodyless Retrofit Response.
 */
package com.melvovan.mobile.product.review.model

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import io.reactivex.Observable
import retrofit2.Response

interface IReviewService {
    fun getProductDetail(pid: String): Observable<ProductDetailBeanV3>

    fun patchAbuseReview(
        userToken: String,
        reviewId: String
    ): Observable<Response<Void>>

    fun getSpecificProductReview(reviewId: String): Observable<ItemsItem>
}
