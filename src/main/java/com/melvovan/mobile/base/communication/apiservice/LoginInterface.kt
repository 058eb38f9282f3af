/*
 * Declares one form-encoded Retrofit token request: the @Field values form the body and the two
 * device ids go as headers. cam-device-id defaults to a value read from the permanent preference
 * store at each call.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.postpay.auth.model.AuthConnectModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginInterface {
    @FormUrlEncoded
    @POST("auth/connect/token")
    fun authConnectTokenThirdParty(
        @Header("device-id") id: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("token") token: String,
        @Field("client_secret") clientSecret: String,
        @Header("cam-device-id") camDeviceId: String = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
    ): Observable<AuthConnectModel>
}
