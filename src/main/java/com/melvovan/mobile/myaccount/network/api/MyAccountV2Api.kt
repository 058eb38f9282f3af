/*
 * Requests a payment update URL for one order, sending the order number and a redirect URL as
 * query parameters.
 */
package com.melvovan.mobile.myaccount.network.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MyAccountV2Api {

    @GET("myacc/gepru")
    fun getUpdatePaymentUrl(
        @Query("orderNumber") orderNumber: String,
        @Query("redirectUrl") redirectUrl: String
    ): Observable<String>
}
