/*
 * Declares a Retrofit POST to acc/arm that returns a LoginInfoModel; the anonymous token header
 * may be null, but Authorization must be given.
 */
package com.melvovan.mobile.login.network

import com.melvovan.mobile.core.models.legacy.LoginInfoModel

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.POST

interface SecureCheckoutApiInterface {

    @POST("acc/arm")
    fun postLoginDictionaryRX(
        @Header("AnonymousToken") anonymousToken: String?,
        @Header("Authorization") accessToken: String
    ): Observable<LoginInfoModel>
}
