/*
 * Declares Retrofit calls for the customer account: profile, locales, multi-factor settings, phone
 * and password checks, and info updates. Each call returns an RxJava stream that sends one request
 * per subscription. Calls typed Response<Void> report the status without parsing a body and do not
 * raise an error on non-2xx. Calls typed ResponseBody hand back the raw body for the subscriber to
 * read and close. Paths with and without a leading "/" are mixed, so they resolve against the host
 * root and against the base URL's path respectively.
 */
package com.melvovan.mobile.base.communication.apiservice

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
import io.reactivex.Maybe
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

    @GET("users/dashboard/api/getaccountprofile")
    fun getAccountProfile(): Observable<AccountProfileModel>

    @GET("api/customers/CustomerLocales/CustomerLocalesAndCountryCode")
    fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel>

    @GET("/api/customers/mfa")
    fun getMfaInfo(): Observable<MfaModel>

    /**
     * The converter writes the map as the request body, one boolean per key.
     */
    @PATCH("/api/customers/mfa")
    fun patchMfaInfo(@Body mfaInfo: MutableMap<String, Boolean>): Observable<Response<Void>>

    /**
     * A Maybe, unlike the Observable calls here, ends with at most one value.
     */
    @GET("/api/customers/preferences/fromcentral")
    fun getCustomerPreferencesFromCentral(): Maybe<UserPreferences>

    @POST("/api/customers/verify/phonenumber")
    fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Observable<SendVerifyCodeResponse>

    @PATCH("/api/customers/phone")
    fun patchVerifyPhoneNumber(@Body patchVerifyPhoneNumberRequest: PatchVerifyPhoneNumberRequest): Observable<Response<Void>>

    /**
     * camDeviceId defaults to a value read from the permanent preference store at each call, so
     * callers normally pass only customerInfo.
     */
    @PATCH("api/customers")
    fun updateCustomerInfo(
            @Body customerInfo: CustomerInfo,
            @Header("cam-device-id") camDeviceId: String = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
    ): Observable<ResponseBody>

    @PATCH("api/customers/CustomerLocales")
    fun updateCustomerLocales(@Body updateCustomerLocalesRequest: Map<String, Any>): Observable<ResponseBody>

    @POST("/api/customers/verify/password")
    fun verifyPassword(
        @Body verifyPasswordRequestBody: Map<String, String>
    ): Observable<Response<Void>>
}
