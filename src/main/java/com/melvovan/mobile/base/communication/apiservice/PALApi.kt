/*
 * Declares Retrofit endpoints of a content service: video info and playback stats, an APK update
 * link, CMS sync, regional settings, recommendations, deep-link config, referral links and product
 * reviews. Several parameters have Kotlin defaults computed at call time from app state, such as
 * the Android ID obtained through Koin or the client preset. A default that evaluates to null
 * drops that query parameter. Paths that start with a slash resolve from the host root, and the
 * others resolve relative to the base URL path.
 */
package com.melvovan.mobile.base.communication.apiservice

import android.content.Context
import android.provider.Settings

import com.melvovan.app.deeplinks.config.ConfigResponse
import com.melvovan.app.deeplinks.convertor.RedirectRequestForm
import com.melvovan.app.deeplinks.redirect.PALRedirectResponse
import com.melvovan.mobile.cms.net.CMSModel
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.tools.updater.ApkLinkModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.PALBestSellingModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.product.reviews.models.productreviews.PALReviewsModel
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.video.PalVideoModel

import io.reactivex.Observable

import okhttp3.RequestBody

import org.koin.core.context.GlobalContext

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
     * The default puts a fixed prefix before the device's ANDROID_ID, which is read through the
     * Context held in Koin's global container. If that lookup throws, for example because Koin is
     * not started, the default becomes null and deviceId is left out of the request.
     */
    @GET("/api/video/nativeplayer")
    fun getVideoInfo(@Query("videoId") videoId: String,
                     @Query("deviceId") deviceId: String? = try {
                         "melvoVan_Android_" + Settings.Secure.getString(GlobalContext.get().get<Context>().contentResolver, Settings.Secure.ANDROID_ID)
                     } catch (e: Exception) {
                         null
                     }
    ): Observable<PalVideoModel>

    /**
     * Takes a prebuilt RequestBody, so the caller decides its content type and serialization. The
     * result is typed Any, so no model class constrains its shape.
     */
    @POST("/api/video/stats/playback")
    fun videoPlayback(@Body requestBody: RequestBody): Observable<Any>

    /**
     * This path has no leading slash. With a base URL whose path is /gw/, it resolves to
     * /gw/api/v1/resources/apk/link, whereas a path starting with /api would drop the /gw/
     * segment.
     */
    @GET("api/v1/resources/apk/link")
    fun getApkLink(): Observable<ApkLinkModel>

    /**
     * applicationId defaults to the preset client's id and is omitted when no client info is set.
     * supportByLanguage defaults to true and is sent as supportByLanguage=true.
     */
    @GET("resource/api/v1/sync")
    fun getCMSInfo(@Query("changeVersion") changeVersion: String,
                   @Query("applicationId") applicationId: String? = ClientPresetting.clientInfo?.applicationId,
                   @Query("supportByLanguage") supportByLanguage: Boolean? = true): Observable<CMSModel>

    @GET("/api/v1/settings/ccl")
    fun getCCL(): Observable<PALRegionalModel>

    /**
     * A null currentCategoryId leaves the category out. withCategories is always sent, as true
     * unless the caller passes false.
     */
    @GET("api/v1/rec/bestselling")
    fun getRecommendationsBestSellings(@Query("currentCategoryId") currentCategoryId: Long?,
                                       @Query("countryCode") countryCode: String,
                                       @Query("withCategories") withCategories: Boolean = true): Observable<PALBestSellingModel>

    @GET("/api/v1/resources/deeplink/config")
    fun getDeeplinkConfig(@Query("applicationId") applicationId: String? = ClientPresetting.clientInfo?.applicationId): Observable<ConfigResponse>

    /**
     * isLogin has no default and is omitted when null. needQRCode is sent as false unless the
     * caller sets it.
     */
    @GET("/api/v1/referral/shareLink")
    fun generateRewardsCode(@Query("url") url: String,
                            @Query("pageName") pageName: String? = "",
                            @Query("isLogin") isLogin: Boolean?,
                            @Query("rcode") rcode: String,
                            @Query("needQRCode") needQRCode: Boolean = false): Observable<GenerateRewardsCodePALResp>

    @GET("/api/v1/referral/redirect")
    fun getRedirectUrl(@Query("url") url: String): Observable<PALRedirectResponse>
    /**
     * Sends a RedirectRequestForm as the request body instead of the single url query that
     * getRedirectUrl uses, and returns the same PALRedirectResponse type.
     */
    @POST("/api/v2/referral/redirect")
    fun getRedirectUrlV2(@Body requestForm: RedirectRequestForm): Observable<PALRedirectResponse>

    /**
     * Sends size=10 when the caller gives no page size.
     */
    @GET("api/v1/rec/personalized")
    fun getPALPersonalizedRecommendations(@Query("size") pageSize: Int = 10): Observable<PALRecommendationModel>

    /**
     * Retrofit rejects null keys or values in options, so the map holds only set filters; limit
     * is omitted when null.
     */
    @GET("api/v1/products/{pid}/reviews")
    fun getPALProductReviews(
        @Path("pid") pid: String,
        @Header("Authorization") accessToken: String,
        @QueryMap options: Map<String, String>,
        @Query("limit") pageSizeLimit: Int?
    ): Call<PALReviewsModel>
}
