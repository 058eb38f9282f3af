/*
 * Declares Retrofit endpoints of a personalization service for home cards, the recent order, order
 * details, customer rewards and a retention campaign. Most methods return Observables.
 * getRetentionInfo is a suspend function that returns the body directly and throws on a non-2xx
 * status.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.postpay.myaccount.model.PALRecentOrder
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PALOrderDetail
import com.melvovan.mobile.product.newhome.model.PALCentralPersonalizedCardModel
import com.melvovan.mobile.rewards.CustomerRewardsModelResponse

import io.reactivex.Observable

import java.util.TimeZone

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PALCentralApi {
    @GET("/api/v1/personalized/home/cards")
    fun getPersonalizedHomeCards(): Observable<PALCentralPersonalizedCardModel>

    /**
     * The default device time-zone id, such as America/New_York, is read on each call, so a change
     * of zone applies from the next request.
     */
    @GET("/api/v1/orders/recent/order")
    fun getRecentOrder(@Header("device-timezoneid") timezone: String = TimeZone.getDefault().id): Observable<PALRecentOrder>

    @GET("/api/v1/orders/{id}/details")
    fun getOrderDetail(
        @Path("id") id: String
    ): Observable<PALOrderDetail>

    /**
     * A null token leaves the Authorization header out of the request.
     */
    @GET("api/v1/rewards/info")
    fun getCustomerRewards(@Header("Authorization") accessToken: String?): Observable<CustomerRewardsModelResponse>

    @GET("api/homepage/retentioncampaign")
    suspend fun getRetentionInfo(): RetentionModel
}
