/*
 * Handles a place-order response that carries a redirect URL, then passes any other response to
 * `next`. A URL containing "WXPay" is handed to the payment object from `createPayment`. Any other
 * URL opens in `ExternalWebViewActivity`, together with the order number and whether the account
 * type is a KCP type. Both branches then finish the hosting activity. Exceptions are logged under
 * "Checkout", and the response goes no further along the chain.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.createPayment
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity

object RedirectHandler : AbstractPlaceOrderHandler() {

    override fun handleResponse(fragment: OrderReviewFragmentR, response: PlaceOrderResponse, viewModel: OrderReviewViewModelR) {
        try {
            val redirectUrl = response.redirectUrl
            if (redirectUrl != null) {
                val context = fragment.context

                // This is a case-sensitive substring test on the whole URL, so a URL with "wxpay"
                // in lower case takes the web view branch. If `createPayment` returns null here,
                // nothing is started and `next` is not called either.
                if (redirectUrl.contains("WXPay")) {
                    createPayment(response)?.let { payment ->
                        (context as? Activity)?.let { payment.onCreate(it, response, true) }
                        fragment.finishActivity()
                    }
                } else {
                    // This is computed before the null check on `context`, so the view model is
                    // asked even when no activity gets launched.
                    val isKcpAccountType = viewModel.isKCPAccountType(response.accountType)
                    context?.run {
                        startActivity(
                            ExternalWebViewActivity.newIntent(
                                this,
                                redirectUrl,
                                "",
                                response.orderNumber,
                                isKcpAccountType
                            )
                        )
                        // Finishing is inside `run`, so a null context leaves the review screen
                        // open and starts nothing.
                        fragment.finishActivity()
                    }
                }
            } else
                next?.handleResponse(fragment, response, viewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }

}
