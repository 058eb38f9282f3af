/*
 * Routes a place-order response by its redirect URL: URLs containing "WXPay" start an in-app
 * payment flow, and other URLs open in ExternalWebViewActivity. Both paths then finish the
 * fragment's activity, and a response without a redirect URL goes to the next handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.createPayment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity

object RedirectHandler2 : AbstractPlaceOrderHandler2() {

        override fun handleResponse(fragment: OrderReviewComposeFragment, response: PlaceOrderResponse, viewModel: OrderReviewViewModel) {
        try {
            response.redirectUrl?.let{
                val context = fragment.context

                if (it.contains("WXPay")) {
                    val paymentFlow = createPayment(response)
                    // The activity is finished only when a payment flow was created, and the flow
                    // receives the context only if it is an Activity.
                    if (paymentFlow != null) {
                        (context as? Activity)?.let { activity ->
                            paymentFlow.onCreate(activity, response, true)
                        }
                        fragment.finishActivity()
                        // This returns from handleResponse itself, because let is inline.
                        return
                    }
                } else {
                    val isKCPAccountType = viewModel.isKCPAccountType(response.accountType)

                    // With no attached context, nothing is launched and the activity stays open.
                    if (context != null) {
                        val intent = ExternalWebViewActivity.newIntent(context, it, "",response.orderNumber, isKCPAccountType)
                        context.startActivity(intent)
                        fragment.finishActivity()
                    }
                }

            } ?: run {
                // This runs only when redirectUrl is null, and it is skipped if no next handler is
                // set.
                next?.handleResponse(fragment, response, viewModel)
            }
        } catch (ex: Exception) {
            // Exceptions are reported under the "Checkout" tag instead of reaching the caller.
            HandleExceptionUtils.handleException("handleResponse", ex, "Checkout")
        }
    }


}
