/*
 * Fetches tracking details for an order and tracking number by resolving ApiService from Koin,
 * building the orders API tracking call and enqueuing it to run asynchronously. The result goes to
 * the caller's lambda through GetOrderTrackingInfoCallback, which is given this interactor, that
 * lambda and the context cast to BaseActivity.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view.OrderTrackingContract
import org.koin.java.KoinJavaComponent

class OrderTrackingInteractor(
    val context: Context?, val apiManager: ApiManager
) : OrderTrackingContract.Interactor {

    /**
     * The context must be non-null and a BaseActivity, or the cast throws before anything is
     * enqueued. The method returns at once, and the result reaches callback later.
     */
    override fun getOrderTrackingInfo(
        orderNumber: String?,
        trackingNumber: String?,
        callback: (OrderTrackingDetailsModel?) -> Unit
    ) {
        // ApiService is looked up through Koin on every call and used straight away. If
        // getOrderTracking returns null, nothing is enqueued and callback is never invoked.
        val orderTracking =
            KoinJavaComponent.inject<ApiService>(ApiService::class.java).value.getOrdersOrderApi()
                .getOrderTracking(orderNumber, trackingNumber)
        // The context is expected to be the hosting BaseActivity
        orderTracking?.enqueue(
            GetOrderTrackingInfoCallback(
                this,
                callback,
                context as BaseActivity
            )
        )
    }

}
