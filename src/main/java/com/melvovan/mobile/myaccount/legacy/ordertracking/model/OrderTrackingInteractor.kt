/*
 * Fetches order tracking details over the network and hands them to a caller-supplied callback.
 * Each request looks up ApiService from Koin's root scope and enqueues an asynchronous Retrofit
 * call. The callback runs only when a response body is present. A missing body or a transport
 * failure is logged to analytics instead, and the callback is then never invoked.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.model

import android.content.Context
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingContract
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderTrackingInteractor(val context: Context?):
  OrderTrackingContract.Interactor, MyAccountComponent {

  /**
   * A null trackingNumber is sent to the API as an empty string.
   */
  override fun getOrderTrackingInfo(orderNumber: String, trackingNumber: String?,
    callback: (OrderTrackingDetailsModel) -> Unit) {
    // api service is resolved from the root scope on every request
    getKoin().scopeRegistry.rootScope.get<ApiService>().ordersOrderApi.getOrderTracking(orderNumber, trackingNumber.orEmpty())
      .enqueue(object : Callback<OrderTrackingDetailsModel> {
        override fun onResponse(call: Call<OrderTrackingDetailsModel>, res: Response<OrderTrackingDetailsModel>) {
          // Retrofit also delivers non-2xx responses here; their body() is null, so they fall
          // through to the logged exception carrying the HTTP code.
          res.body()?.let {
            callback(it)
          } ?: AnalyticsUtil.getInstance().logException(
            IllegalStateException("Order tracking response ${res.code()} has no body"))
        }

        override fun onFailure(call: Call<OrderTrackingDetailsModel>, th: Throwable) {
          AnalyticsUtil.getInstance().logException(th)
        }
      })
  }
}
