package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.service.prepay.model.ViewData

/**
 * A placed order opens the thank-you page for its order number and closes the checkout; a failed
 * one only ends the loading state, the view model having reported the error already.
 */
internal class PlaceOrderResultObserver(
    private val fragment: PayPalCheckoutFragment,
    private val activity: Activity?
) : Observer<ViewData<PlaceOrderResponse, Throwable>> {
    override fun onChanged(result: ViewData<PlaceOrderResponse, Throwable>) {
        if (!fragment.isAdded) return
        fragment.dismissLoadingBar()
        if (result.status == ViewData.Status.SUCCESS) {
            result.data?.orderNumber?.let { orderNumber ->
                activity?.let {
                    it.startActivity(Intent(it, ThankYouPageActivity::class.java).putExtra("orderNumber", orderNumber))
                    fragment.finishActivity()
                }
            }
        }
    }
}
