/*
 * Retrofit interface that uses RxJava Single to read a product's next-order bundles and to add an
 * item to a bundle.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.product.network.request.AddToNextOrderRequest
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.network.response.OperationResult

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersSubscriptionApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL.
     */
    @GET("/api/NextOrder/NextOrderBundles")
    fun getNextOrder(@Query("productId") productId: Int): Single<NextOrderBundleResponse>

    /**
     * Sends the request object as the body through the configured converter.
     */
    @POST("/api/NextOrder/AddItemToNextOrderBundle")
    fun addItemToNextOrderBundle(
        @Body addToNextOrderRequest: AddToNextOrderRequest
    ): Single<OperationResult>

}
