/*
 * Declares the Retrofit calls for token verification, the antiforgery token, the account-existence
 * check and the token endpoint. Kotlin default arguments are evaluated at each call, so the device
 * IDs, the Authorization header and the request ID are read fresh every time. Paths starting with
 * "/" resolve from the host root, while "auth/connect/token" resolves relative to the base URL's
 * path.
 */
package com.melvovan.mobile.login.network

import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.login.view.v2.model.AccountExistRequestBody
import com.melvovan.mobile.login.view.v2.model.AccountExistResponse
import com.melvovan.mobile.postpay.auth.model.AuthConnectModel

import io.reactivex.Observable

import java.util.UUID

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginInterface {

    @GET("/account/verifyaccesstoken")
    fun verifyAccessToken(@Header("Authorization") header: String = MelvoVanAccountManager.getAuthorizationHeader()): Observable<Response<Void>>

    @GET("/auth/antiforgery/token")
    fun getAntiforgeryToken(): Observable<Response<String>>

    /**
     * The CSRF token and cookie are plain arguments, so the caller must obtain them before making
     * this call.
     */
    @POST("/auth/api/account/exists")
    fun getAccountExists(
        @Header("x-csrf-token") token: String,
        @Header("Cookie") cookie: String,
        @Body body: AccountExistRequestBody
    ): Observable<AccountExistResponse>

    /**
     * Sends an authorization-code grant, and the caller supplies the code, verifier and redirect
     * URI, which must match those used to start the login.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    fun authConnectTokenEmail(
        @Header("device-id") id: String = ApiUtils.getFingerprintOfDevice(),
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("client_id") clientId: String = "global.android",
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: String,
        @Header("cam-device-id") camDeviceId: String? = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")): Observable<Response<AuthConnectModel>>

    /**
     * Grant type and client ID have no defaults here; Retrofit leaves a null nonceId, appId or
     * camDeviceId out of the request.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    fun authConnectTokenThirdParty(
        @Header("device-id") id: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("token") token: String,
        @Field("nonce_id") nonceId: String?,
        @Field("app_id") appId: String?,
        @Header("cam-device-id") camDeviceId: String? = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")): Observable<Response<AuthConnectModel>>

    @FormUrlEncoded
    @POST("auth/connect/token")
    fun refreshTokenNew(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = "global.android",
        @Field("refresh_token") refreshToken: String,
        @Header("x-request-id") xRequestId: String = UUID.randomUUID().toString(),
        @Header("Accept") accept: String = "application/json",
        @Header("User-Agent") userAgent: String? = System.getProperty("http.agent"),
    ): Observable<AuthConnectModel>
}
