/*
 * Declares Retrofit endpoints for promo codes and coupons, survey status, the Braze token, the Me
 * tab, turning off tracking, and an account-load event. The two promo calls are suspend functions
 * that return a PalResponse wrapper and throw on a non-2xx status. The rest use Call or
 * Observable.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.model.CommonPALVoidResponseModel
import com.melvovan.mobile.commons.tools.updater.PalResponse
import com.melvovan.mobile.pcode.models.CouponRequest
import com.melvovan.mobile.pcode.models.CouponResponse
import com.melvovan.mobile.pcode.models.PromoData
import com.melvovan.mobile.postpay.myaccount.model.MeTabModel
import com.melvovan.mobile.track.TurnOffTrackingModel

import io.reactivex.Observable

import java.util.TimeZone

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PALCheckoutApi {
    /**
     * This absolute path under /pal ignores any path segment in the base URL, and the same holds
     * for applyCoupon.
     */
    @GET("/pal/api/pdp")
    suspend fun getPromoCode(@Query("promoCode") promoCode: String): PalResponse<PromoData>

    @POST("/pal/api/pdp/coupons/apply")
    suspend fun applyCoupon(@Body body : CouponRequest): PalResponse<CouponResponse>

    /**
     * A POST with no declared body. The caller must close the raw ResponseBody after reading it.
     */
    @POST("api/v1/survey/query/status")
    fun getSurveyStatus(): Call<ResponseBody>

    @GET("api/v1/customer/me/brazetoken")
    fun getBrazeToken(): Observable<String>

    @GET("api/v1/metab")
    fun getMeTab(@Header("cam-device-id") camDeviceId: String): Observable<MeTabModel>

    @GET("api/v1/customer/me/turn-off-tracking")
    fun getTurnOffTracking(): Observable<TurnOffTrackingModel>

    /**
     * Both headers have defaults: the device time-zone id, read on each call, and prefetch=true,
     * which is sent as its string form.
     */
    @POST("api/v1/event/myaccount")
    fun notifyASLoad(@Header("device-timezoneid") timezone: String = TimeZone.getDefault().id,
                    @Header("prefetch") isPrefetch:Boolean=true): Observable<CommonPALVoidResponseModel>
}
