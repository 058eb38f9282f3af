/*
 * Declares two Retrofit calls, one fetching customers as a CustomerModel and one posting for a
 * LineNonce, with the api-version header defaulting to "1".
 */
package com.melvovan.mobile.login.network

import com.melvovan.mobile.login.auth.LineNonce
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerApi {

    @GET("api/customers")
    fun getCustomers(): Observable<CustomerModel>

    @POST("/auth/line/nonce")
    fun getLineNonce(@Header("api-version") apiVersion: String = "1"): Observable<LineNonce>
}
