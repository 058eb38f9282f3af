/*
 * Retrofit endpoints for the signed-in customer's profile, locales, multi-factor settings,
 * password and phone verification, and preferences, each returning an RxJava Observable that sends
 * the request when subscribed. Paths with a leading slash resolve from the host root, while the
 * others append to the base URL's path, so the two styles can reach different URLs when the base
 * URL has a path. Endpoints typed Response<Void> expose only the HTTP status and headers, and
 * ResponseBody endpoints hand back the raw body unparsed.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.core.models.UserPreferences
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.MfaModel
import com.melvovan.mobile.postpay.myaccount.mfa.model.PatchVerifyPhoneNumberRequest
import com.melvovan.mobile.postpay.myaccount.mfa.model.SendVerifyCodeResponse
import com.melvovan.mobile.postpay.myaccount.mfa.model.VerifyPhoneNumberRequest
import com.melvovan.mobile.postpay.myaccount.model.CustomerInfo
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface CustomerApi {
    @GET("api/customers")
    fun getCustomers(): Observable<CustomerModel>
    @GET("api/customers/CustomerLocales/CustomerLocalesAndCountryCode")
    fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel>
    @PATCH("api/customers/CustomerLocales")
    fun updateCustomerLocales(@Body params: MutableMap<String, Any>): Observable<ResponseBody>
    @GET("/api/customers/mfa")
    fun getMfaInfo(): Observable<MfaModel>
    /**
     * Each map entry becomes a JSON field with a Boolean value, and the result carries only the
     * status code, so callers judge success from the response itself.
     */
    @PATCH("/api/customers/mfa")
    fun patchMfaInfo(@Body params: MutableMap<String, Boolean>): Observable<Response<Void>>
    /**
     * The device id header defaults to a value read from permanent preferences on every call, so
     * callers normally pass only the body.
     */
    @PATCH("api/customers")
    fun updateCustomerInfo(
        @Body customerInfo: CustomerInfo,
        @Header("cam-device-id") deviceId: String = PreferenceManager.getInstance()
            .getStringPermanent(
                "SECURITY_DEVICE_ID"
            )
    ): Observable<ResponseBody>
    @POST("/api/customers/verify/password")
    fun verifyPassword(@Body passwordMap: MutableMap<String, String>): Observable<Response<Void>>
    @POST("/api/customers/verify/phonenumber")
    fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Observable<SendVerifyCodeResponse>
    @PATCH("/api/customers/phone")
    fun patchVerifyPhoneNumber(@Body verifyPhoneNumberRequest: PatchVerifyPhoneNumberRequest): Observable<Response<Void>>
    @GET("/api/customers/preferences/fromcentral")
    fun getCustomerPreferencesFromCentral(): Observable<UserPreferences>
    @GET("users/dashboard/api/getaccountprofile")
    fun getAccountProfile(): Observable<AccountProfileModel>
}
