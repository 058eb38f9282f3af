/*
 * Declares Retrofit calls that list, read, cancel and skip order subscriptions, each wrapped in an
 * RxJava Observable. Every call except the list passes the subscription ID as a query parameter.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionDetailModel
import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionItem

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface OrdersSubscriptionApi {

  /**
   * A leading slash makes Retrofit resolve these paths from the host root, dropping any path
   * segments in the base URL.
   */
  @GET("/GetUpcomingSubscriptions")
  fun getUpcomingSubscriptions(): Observable<List<SubscriptionItem>>

  @GET("/GetSubscription")
  fun getSubscription(
      @Query("subscriptionId") subscriptionId: String
  ): Observable<SubscriptionDetailModel>

  @PUT("/CancelSubscription")
  fun cancelSubscription(
      @Query("subscriptionId") subscriptionId: String
  ): Observable<Boolean>

  @PUT("/SkipSubscription")
  fun skipSubscription(
      @Query("subscriptionId") subscriptionId: String
  ): Observable<Boolean>

}
