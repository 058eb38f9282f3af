/*
 * Endpoints for recommendations, free-shipping and regional settings, referral share links,
 * retention campaigns, social video and product tracking. Relative paths append to the base URL's
 * path, while those with a leading slash resolve from the host root.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.orderdetail.model.OrderRecRequest
import com.melvovan.mobile.myaccount.orderdetail.model.RecommendationModel
import com.melvovan.mobile.myaccount.orderdetail.model.TrackingParamsModel
import com.melvovan.mobile.myaccount.orderdetail.model.TrackingParamsRequest
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.retention.viewmodel.RetentionResponseData
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.commons.tools.updater.PalResponse
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.service.myaccount.VideoModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PALApi {
    @POST("api/v1/rec/orderdetail")
    fun getOrderRec(@Body previewRecParams: OrderRecRequest): Observable<RecommendationModel>
    /**
     * Both parameters default to null and Retrofit omits null queries, so a call with no arguments
     * sends none.
     */
    @GET("/api/pdp/free-shipping-info")
    fun getFreeShippingThresholdByCountry(
        @Query("productId") freeShippingProductId: Int? = null,
        @Query("isNewUser") isNewCustomer: Boolean? = null
    ): Observable<RegionalViewModel.FreeShippingInfo>

    /**
     * Each of the three values is sent only when non-null, so the server receives just the parts
     * the caller supplies.
     */
    @GET("/api/v1/settings/ccl")
    fun getCCL(
        @Query("languageCode") languageCode: String? = null,
        @Query("countryCode") countryCode: String? = null,
        @Query("city") city: String? = null
    ): Observable<PALRegionalModel>

    /**
     * The login flag has no default and must be passed, though null is allowed and drops it from
     * the query. The QR code flag is sent as false unless set.
     */
    @GET("/api/v1/referral/shareLink")
    fun generateRewardsCode(
        @Query("url") shareLink: String,
        @Query("pageName") pageName: String = "",
        @Query("isLogin") isLoginPage: Boolean?,
        @Query("rcode") memberId: String,
        @Query("needQRCode") needToGenerateQRCode: Boolean = false
    ): Observable<GenerateRewardsCodePALResp>

    @GET
    fun getRetentionCampaign(@Url baseUrl: String = "https://pal-central.app.shop-test.example/api/v2/myaccount/retentioncampaign"): Observable<RetentionResponseData>

    /**
     * Details of one social video (HLS url, author and product card).
     */
    @GET("api/video/{videoId}")
    fun getVideoInfo(@Path("videoId") videoId: String): Observable<PalResponse<VideoModel>>

    /**
     * Playback report; the JSON body carries videoId and deviceId.
     */
    @POST("api/video/playback")
    fun videoPlayback(@Body body: RequestBody): Observable<PalResponse<Any>>

    @POST("api/v1/tracking/product")
    fun getTrackingParams(@Body trackingParams: TrackingParamsRequest): Observable<TrackingParamsModel>
}
