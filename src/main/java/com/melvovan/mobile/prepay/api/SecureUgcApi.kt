/*
 * Declares Retrofit endpoints for product reviews, questions, favorites, rewards and action
 * permissions. Every method but one returns an RxJava Observable. Paths have no leading slash, so
 * they resolve against the path of the Retrofit base URL. Calls that need a signed-in user take
 * the Authorization header value as an argument, so the caller passes the full token string on
 * each request.
 */
package com.melvovan.mobile.prepay.api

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

  /**
   * Retrofit drops a query parameter whose value is null, so leaving either default in place sends
   * that call without the filter.
   */
  @GET("product/{id}/action-permissions")
  fun getProductActionPermissions(@Path("id") pid: Int, @Query("languageCode") languageCode: String? = null,
                                  @Query("action") action: String? = null): Observable<BusinessViolationsModel>

  @GET("favorite/recent-items")
  fun getRecentAddToMyListProducts(
    @Query("limit") limitCount: Int?,
    @Query("countryCode") countryCode: String
  ): Observable<UgcFavoriteItems>

  /**
   * Same endpoint as the Observable variant above. As a suspend call it returns the decoded body
   * directly and throws on a non-2xx response instead of emitting an error.
   */
  @GET("favorite/recent-items")
  suspend fun getRecentMyListProducts(
    @Query("limit") limitCount: Int?,
    @Query("countryCode") countryCode: String
  ): UgcFavoriteItems

  /**
   * Passing a null npt sends no page token. If no limit is given, five questions are requested.
   */
  @GET("product/{pid}/question")
  fun getProductQuestions(
    @Header("Authorization") ugcToken: String,
    @Path("pid") pid: String,
    @Query("npt") nextPageToken: String? = null,
    @Query("cid") categoryId: Int? = null,
    @Query("languageCode") languageCode: String,
    @Query("limit") limit: Int = 5
  ): Observable<Questions>

  @GET("review/{rid}")
  fun getSpecificProductReview(@Path("rid") rid: String): Observable<ItemsItem?>

  /**
   * Each entry in the caller's map becomes a query parameter. A null pageSizeLimit leaves limit
   * out entirely.
   */
  @GET("review")
  fun getProductReviews(
    @QueryMap options: Map<String, String>,
    @Query("limit") pageSizeLimit: Int?
  ): Observable<ProductReviews>

  @PATCH("review/{rid}/helpful")
  fun patchHelpfulReview(
    @Header("Authorization") jwtToken: String,
    @Path("rid") rid: String,
    @Body response: ResponseStatus
  ): Observable<ReviewThumbResponse>

  /**
   * Typed as Response<Void>, so no body is decoded and the caller can only inspect the HTTP
   * status.
   */
  @PATCH("review/{rid}/abuse")
  fun patchAbuseReview(
    @Header("Authorization") jwtToken: String,
    @Path("rid") rid: String
  ): Observable<Response<Void>>

  @POST("contentvalidator")
  fun contentValidator(@Body content: ReviewContentValidate): Observable<ReviewContentValidateResponse>

  @POST("product/action-permissions/_bulkGet")
  fun productActionPermissionsBulk(@Body pid: ViolationProductsRequest): Observable<List<ViolationProduct>>

  @GET("customer/review-prediction")
  fun getCustomerRewardsEligibility(@Query("pid") pid: String): Observable<RewardsEligibility>

  @GET("customer/review/{reviewId}/rewards")
  fun getReviewRewardInfo(
    @Header("Authorization") jwtToken: String,
    @Path("reviewId") reviewId: String,
    @Query("languageCode") languageCode: String? = null
  ): Observable<ReviewEarningModel?>
}
