/*
 * Declares RxJava endpoints for the customer account: profile, locales, preferences, MFA settings,
 * and password and phone verification. Several calls return Response<Void> or a raw ResponseBody,
 * so the caller reads the status itself or parses the body itself instead of receiving a model.
 */
package com.melvovan.mobile.product.network.externalapi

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

    @GET("users/dashboard/api/getaccountprofile")
    fun getAccountProfile(): Observable<AccountProfileModel>

    @GET("api/customers/CustomerLocales/CustomerLocalesAndCountryCode")
    fun getCustomerLocalesAndCountryCode(): Observable<CustomerLocalesAndCountryCodeModel>

    @GET("/api/customers/preferences/fromcentral")
    fun getCustomerPreferencesFromCentral(): Observable<UserPreferences>

    @GET("api/customers")
    fun getCustomers(): Observable<CustomerModel>

    @GET("/api/customers/mfa")
    fun getMfaInfo(): Observable<MfaModel>

    /**
     * Each map entry becomes one field of the patch body. Response<Void> hands back any status
     * code as a value rather than an error.
     */
    @PATCH("/api/customers/mfa")
    fun patchMfaInfo(@Body map: Map<String, Boolean>): Observable<Response<Void>>

    /**
     * When a caller omits the cam-device-id header, its default is read from PreferenceManager on
     * every such call, because Kotlin evaluates default arguments per call. A changed stored id is
     * therefore picked up without rebuilding the service.
     */
    @PATCH("api/customers")
    fun updateCustomerInfo(
        @Body customerInfo: CustomerInfo,
        @Header("cam-device-id") camDeviceId: String = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
    ): Observable<ResponseBody>

    @PATCH("api/customers/CustomerLocales")
    fun updateCustomerLocales(@Body map: Map<String, Any>): Observable<ResponseBody>

    /**
     * Sends the password data as a string map. Whether verification succeeded has to be read from
     * the returned status code.
     */
    @POST("/api/customers/verify/password")
    fun verifyPassword(@Body map: Map<String, String>): Observable<Response<Void>>

    @PATCH("/api/customers/phone")
    fun patchVerifyPhoneNumber(
        @Body patchVerifyPhoneNumberRequest: PatchVerifyPhoneNumberRequest
    ): Observable<Response<Void>>

    @POST("/api/customers/verify/phonenumber")
    fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Observable<SendVerifyCodeResponse>
}
