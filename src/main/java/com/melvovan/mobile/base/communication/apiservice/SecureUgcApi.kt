/*
 * Declares Retrofit endpoints for product action permissions, review rewards, content validation,
 * questions, reviews and recent favorites. No path has a leading slash, so Retrofit appends each
 * one to the path of the base URL. Methods with an Authorization parameter put that exact string
 * in the header on each call. A nullable query parameter left at null is left out of the URL
 * entirely.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidate
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidateResponse
import com.melvovan.mobile.product.reviews.models.writereview.RewardsEligibility
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SecureUgcApi {

    @GET("product/{id}/action-permissions")
    fun getProductActionPermissions(@Path("id") id: Int,
                                    @Query("languageCode") languageCode: String? = null,
                                    @Query("action") action: String? = null): Observable<BusinessViolationsModel>

    @POST("product/action-permissions/_bulkGet")
    fun productActionPermissionsBulk(@Body body: ViolationProductsRequest): Observable<List<ViolationProduct>>

    @GET("customer/review-prediction")
    fun getCustomerRewardsEligibility(@Query("pid") productId: String): Observable<RewardsEligibility>

    @GET("customer/review/{reviewId}/rewards")
    fun getReviewRewardInfo(@Header("Authorization") Authorization: String,
                            @Path("reviewId") reviewId: String,
                            @Query("languageCode") languageCode: String? = null): Observable<ReviewEarningModel>

    @POST("contentvalidator")
    fun contentValidator(@Body content: ReviewContentValidate): Observable<ReviewContentValidateResponse>

    @GET("product/{pid}/question")
    fun getProductQuestions(@Header("Authorization") Authorization: String,
                            @Path("pid") productId: String,
                            @Query("npt") nextPageToken: String? = null,
                            @Query("cid") categoryId: Int? = null,
                            @Query("languageCode") languageCode: String,
                            @Query("limit") limit: Int = 5): Observable<Questions>

    @GET("favorite/recent-items")
    fun getRecentAddToMyListProducts(@Query("limit") limit: Int?): Observable<UgcFavoriteItems>

    @GET("review/{rid}")
    fun getSpecificProductReview(@Path("rid") reviewId: String): Observable<ItemsItem>

    /**
     * Each map entry becomes its own query parameter, and limit is added after them. For options
     * {a=1} and limit 10 the query is ?a=1&limit=10, and a null limit leaves only the map entries.
     */
    @GET("review")
    fun getProductReviews(@QueryMap options: Map<String, String>, @Query("limit") limit: Int?): Observable<ProductReviews>

    @PATCH("review/{rid}/abuse")
    fun patchAbuseReview(@Header("Authorization") Authorization: String,
                         @Path("rid") reviewId: String): Observable<Response<Void>>

    @PATCH("review/{rid}/helpful")
    fun patchHelpfulReview(@Header("Authorization") Authorization: String, @Path("rid") reviewId: String, @Body response: ResponseStatus): Observable<ReviewThumbResponse>

}
