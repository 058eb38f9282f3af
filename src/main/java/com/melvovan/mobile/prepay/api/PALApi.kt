/*
 * Declares Retrofit endpoints for recommendations, product reviews, the APK link, regional CCL
 * settings, subscription discounts, cart recommendations and product tracking. Observable methods
 * send their request once subscribed, the reviews method returns a Call that the caller must
 * execute or enqueue, and suspend methods return the body inside a coroutine and throw on a
 * non-2xx response. Paths without a leading slash resolve under the base URL's path, while paths
 * starting with "/" resolve from the host root.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.updater.ApkLinkModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.PALBestSellingModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.prepay.api.request.AddOnRequest
import com.melvovan.mobile.prepay.api.response.PAlProducts
import com.melvovan.mobile.prepay.api.response.PalResponse
import com.melvovan.mobile.prepay.carticl.domain.ProductTrackingRequestBody
import com.melvovan.mobile.prepay.carticl.domain.ProductTrackingResponse
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.view.emptycart.SubscriptionDiscountPAL
import com.melvovan.mobile.product.reviews.models.productreviews.PALReviewsModel
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PALApi {

    /**
     * A null category or country value is left out of the query, and withCategories is sent as
     * true unless the caller overrides it.
     */
    @GET("api/v1/rec/bestselling")
    fun getRecommendationsBestSellings(
        @Query("currentCategoryId") currentCategoryId: Long?,
        @Query("countryCode") currentCountryCode: String?,
        @Query("withCategories") withCategories: Boolean = true
    ): Observable<PALBestSellingModel>

    /**
     * If the argument is omitted, the request asks for size=10.
     */
    @GET("api/v1/rec/personalized")
    fun getPALPersonalizedRecommendations(@Query("size") pageSize: Int = 10): Observable<PALRecommendationModel>

    /**
     * productPartnum fills the {pid} segment and each queryMap entry becomes an extra query
     * parameter. A null limit is omitted, and the caller supplies the Authorization header on
     * every call.
     */
    @GET("api/v1/products/{pid}/reviews")
    fun getPALProductReviews(
        @Path(value = "pid") productPartnum: String,
        @Header("Authorization") authHeader: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("limit") limit: Int?
    ): Call<PALReviewsModel>

    @GET("api/v1/resources/apk/link")
    fun getApkLink(): Observable<ApkLinkModel>

    @GET("/api/v1/settings/ccl")
    fun getCCL(): Observable<PALRegionalModel>

    /**
     * Uses the same CCL endpoint as getCCL, but for coroutine callers.
     */
    @GET("/api/v1/settings/ccl")
    suspend fun getCCLByCor(): PALRegionalModel

    @POST("api/v1/products/getcartrecommendation")
    suspend fun getRecommendationProducts(
        @Body addOnRequest: AddOnRequest
    ): PalResponse<PAlProducts>

    @GET("/api/v1/settings/subscriptionDiscount/{countryCode}")
    fun getSubscriptionDiscount(@Path("countryCode") countryCode: String): Observable<SubscriptionDiscountPAL>

    /**
     * Uses the same endpoint as getSubscriptionDiscount, but for coroutine callers.
     */
    @GET("/api/v1/settings/subscriptionDiscount/{countryCode}")
    suspend fun getSubscriptionPercentage(@Path("countryCode") countryCode: String): SubscriptionDiscountPAL


    /**
     * Calls the CCL endpoint with language and country parameters. When a call omits them, the
     * defaults are read from MelvoVanAccountManager at call time.
     */
    @GET("/api/v1/settings/ccl")
    suspend fun getRegionalModel(
        @Query(value = "languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
        @Query(value = "countryCode") countryCode: String = MelvoVanAccountManager.getCountryCode()
    ): PALRegionalModel

    @POST("/api/v1/rec/cartRecommendation")
    suspend fun getCartRecommendation(@Body body: CartRecommendationRequestBody): PalResponse<CartRecommendationResponse>

    @POST("/api/v1/tracking/product")
    suspend fun getTrackingProducts(@Body data: ProductTrackingRequestBody): PalResponse<ProductTrackingResponse>

}
