/*
 * Turns each delayed-order RMA result into an update of the order detail screen. The progress
 * dialog is hidden on every emission. After that, and only while the fragment is attached to an
 * activity, success data goes to the fragment's handler. An error is logged to analytics and, when
 * it has a message, shown as a toast.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RMAForDelayedOrder

internal class DelayedOrderObserver<T>(
    private val orderDetailFragment: OrderDetailFragmentKT
) : Observer<ViewData<RMAForDelayedOrder, Throwable>> {

    override fun onChanged(rmaForDelayedOrder: ViewData<RMAForDelayedOrder, Throwable>?) {
        orderDetailFragment.hideProgressDialog()
        if (orderDetailFragment.activity != null) {
            // A null emission, or any status other than SUCCESS and ERROR, only hides the progress
            // dialog.
            when (rmaForDelayedOrder?.status) {
                ViewData.Status.SUCCESS ->
                    orderDetailFragment.handleDelayedOrderResponse(rmaForDelayedOrder.data)
                ViewData.Status.ERROR -> {
                    val message = rmaForDelayedOrder.errorBody?.message.orEmpty()
                    AnalyticsUtil.getInstance().logException(rmaForDelayedOrder.errorBody)
                    if (!StringUtil.isNullOrEmpty(message)) {
                        Utils.showToastMessage(orderDetailFragment.context, message)
                    }
                }
            }
        }
    }

}
