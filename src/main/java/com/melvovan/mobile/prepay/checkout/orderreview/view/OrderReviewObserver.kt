/*
 * Passes the outcome of an order review load, delivered through BaseObserver callbacks, on to
 * OrderReviewFragment. On success or an error message, it first stops the swipe-refresh spinner,
 * but only while the fragment is still added. Internet and network failures both go to the same
 * error-page handler, with no isAdded check.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewError
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver

class OrderReviewObserver(
    private val activity: FragmentActivity,
    context: Context,
    showProgress: Boolean,
    private val fragment: OrderReviewFragment
) : BaseObserver<OrderReviewModel, OrderReviewError>(context, showProgress) {

    override fun onGetErrorMessage(msg: OrderReviewError) {
        // On an error message, the fragment shows its content view again rather than an error
        // page.
        if (fragment.isAdded) {
            fragment.swipeRefreshLayout.isRefreshing = false
            fragment.showContentView()

        }
    }

    override fun onSuccess(data: OrderReviewModel?) {
        if (fragment.isAdded) {
            fragment.swipeRefreshLayout.isRefreshing = false
            // A null model still stops the refresh but leaves the screen as it was.
            data?.let {
                fragment.onOrderReviewSuccess(it)
            }
        }
    }

    override fun onShowInternetError() {
        fragment.onOrderReviewPageError()
    }

    override fun onShowNetworkErrorPage() {
        fragment.onOrderReviewPageError()
    }
}
