/*
 * Declares suspend Retrofit calls for an order page's subscriptions: fetching subscribable
 * bundles, looking up one product's price in a currency, and creating a subscription, with each
 * answer wrapped in AsResponse.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ASProductPriceModel
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.AsResponse
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.AsSubscribeBundle
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.SubscribeBody
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.SubscribeBundleBody
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.SubscriptionCreation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SecureCheckoutApi {
    /**
     * Despite the get prefix this is a POST, and the bundle query travels in the body.
     */
    @POST("api/Subscribable/OrderPageSubscribeBundles")
    suspend fun getSubscribeBundle(@Body subscribeBundleBody: SubscribeBundleBody): AsResponse<AsSubscribeBundle>

    /**
     * ProductId and CurrencyCode are sent as query parameters, and both are required to be
     * non-null.
     */
    @GET("api/Subscribable/GetOrderPageProductPrice")
    suspend fun getOrderPageProductPrice(@Query("ProductId") productId: String,
                                         @Query("CurrencyCode") currencyCode: String): AsResponse<ASProductPriceModel>

    /**
     * Create Online Subscription
     */
    @POST("api/SimpleSubscribe/New")
    suspend fun createSubscription(@Body subscribeBody: SubscribeBody)
            : AsResponse<SubscriptionCreation>
}
