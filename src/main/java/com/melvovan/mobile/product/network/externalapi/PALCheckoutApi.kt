/*
 * Retrofit interface for promo, coupon, resubscription and survey-status calls that mixes RxJava
 * Observable returns with suspend functions. Some headers come from default arguments that are
 * computed on every call, so callers usually leave them out.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.base.communication.network.InitialCountryUtil
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.promo.PromoData
import com.melvovan.mobile.product.pdp.model.ApplyCouponRequestBody
import com.melvovan.mobile.product.pdp.model.ApplyCouponResponse
import com.melvovan.mobile.product.pdp.model.CreateSubscriptionResponse
import com.melvovan.mobile.product.pdp.model.ResubscribeBundle
import com.melvovan.mobile.product.pdp.model.ResubscribeRequestBody
import com.melvovan.mobile.product.survey.model.SurveyPALCheckResponse

import io.reactivex.Observable

import java.util.TimeZone

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PALCheckoutApi {

    /**
     * Retrofit omits a null promoCode or initialCountry from the request, and the country default
     * is read again on every call.
     */
    @GET("/pal/api/pdp")
    fun getPromoCode(
        @Query("promoCode") promoCode: String?,
        @Header("InitialCountry") initialCountry: String? =  InitialCountryUtil.getInitCountryCode()
    ): Observable<PalResponse<PromoData>>

    /**
     * Uses the same InitialCountry default as getPromoCode; pass a value to override it.
     */
    @POST("/pal/api/pdp/coupons/apply")
    suspend fun applyCoupon(@Body body: ApplyCouponRequestBody, @Header("InitialCountry") initialCountry: String? =  InitialCountryUtil.getInitCountryCode()): ApplyCouponResponse

    @POST("/pal/api/v1/subscription/resubscribe")
    suspend fun resubscribe(@Body body: ResubscribeRequestBody): PalResponse<CreateSubscriptionResponse>

    /**
     * The timezone header defaults to the device zone id, such as Europe/London. Because that
     * parameter comes first, callers must pass subscriptionId by name to keep the default.
     */
    @GET("/pal/api/v1/subscription/resubscribe")
    suspend fun getResubscribeDetail(
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
        @Query("subscriptionId") subscriptionId: String
    ): PalResponse<ResubscribeBundle>

    /**
     * Without a leading slash, this path resolves under the base URL's path rather than from the
     * host root.
     */
    @POST("api/v1/survey/query/status")
    fun getSurveyStatus(): Observable<SurveyPALCheckResponse>
}
