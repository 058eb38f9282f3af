/*
 * Retrofit interface with one GET call for a customs summary. Each argument is sent as a query
 * parameter. The RxJava Observable emits a PalResponse that wraps a CustomsInfoResponse.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.api.response.PalResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface CheckoutComPALApi {
    /**
     * Retrofit leaves out null Boolean query values. legacyCheckout is sent as false unless the
     * caller passes null.
     */
    @GET("pal/api/customs/summary")
    fun getCustomsInfo(
        @Query("version") version: String,
        @Query("serviceName") serviceName: String,
        @Query("addressId") addressId: String,
        @Query("countryCode") countryCode: String,
        @Query("hasSubscription") hasSubscription: Boolean?,
        @Query("legacyCheckout") legacyCheckout: Boolean? = false
    ): Observable<PalResponse<CustomsInfoResponse>>
}
