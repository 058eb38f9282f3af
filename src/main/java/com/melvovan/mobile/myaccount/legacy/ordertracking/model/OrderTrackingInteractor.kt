package com.melvovan.mobile.myaccount.legacy.ordertracking.model

import android.content.Context
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingContract
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderTrackingInteractor(val context: Context?):
  OrderTrackingContract.Interactor, MyAccountComponent {

  /**
   * The callback runs on the main thread and only when the response has non-null data; a null
   * response or data, or an error, never calls it.
   */
  override fun getOrderTrackingInfo(orderNumber: String?, trackingNumber: String?,
    callback: (OrderTrackingDetailsModel) -> Unit) {
    // api service is resolved from the root scope on every request
    getKoin().scopeRegistry.rootScope.get<ApiService>().palCentralApi.getOrderTracking(orderNumber, trackingNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { res ->
          res?.data?.let {
            // Errors are only logged, so the caller gets no callback and any loading state stays
            // as it was.
            callback(it)
          }
        }, { th ->
          AnalyticsUtil.getInstance().logException(th)
        }
      )
  }
}
