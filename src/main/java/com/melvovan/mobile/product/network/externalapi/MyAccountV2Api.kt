/*
 * Retrofit interface with one call that posts a part number to the account notification-list
 * endpoint and returns an RxJava Observable.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MyAccountV2Api {

    /**
     * The caller passes the whole Authorization header value, and the part number is sent as the
     * pn query parameter.
     */
    @POST("myacc/pnl")
    fun postNotificationList(
        @Header("Authorization") accessToken: String,
        @Query("pn") partNumber: String
    ): Observable<PostToNotificationListResponse>
}
