/*
 * Declares a Retrofit PUT that sends a caller-built body to a channel's subscribe path; the Void
 * response carries only status and headers.
 */
package com.melvovan.mobile.login.network

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommsPreferenceApi {

    @PUT("/gateway/Preference/{channel}/subscribe")
    fun subscribeAll(@Path("channel") channel: String, @Body pushPreferencesBody: RequestBody
    ): Observable<Response<Void>>
}
