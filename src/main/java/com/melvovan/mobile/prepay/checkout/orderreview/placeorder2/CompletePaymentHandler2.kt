/*
 * Handles responses whose payment status is "ADDITIONAL_ACTION_REQUIRED" or "REFUSED" and that
 * carry a non-blank transaction URL. It first tries a payment object: `CommonPay` for pre-order
 * transfers, otherwise the one from `createPayment`. Without one, it opens the URL in
 * `ExternalWebViewActivity` for KCP account types when the config allows it, and in
 * `WebViewCheckoutActivity2` otherwise. Every other response is forwarded to `next`.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import android.app.Activity
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.WebViewCheckoutActivity2
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.CommonPay
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.createPayment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity

object CompletePaymentHandler2 : AbstractPlaceOrderHandler2(), CheckoutComponent {

    /**
     * Resolved from Koin once, when the singleton is first initialised, so later config changes in
     * the container are not seen.
     */
    private val prepayConfig: PrepayConfig = getKoin().get()

    override fun handleResponse(fragment: OrderReviewComposeFragment, response: PlaceOrderResponse, viewModel: OrderReviewViewModel) {
        try {
            val activity = fragment.activity
            when {
                // Any other status, including null, skips this handler entirely.
                response.paymentStatus == "ADDITIONAL_ACTION_REQUIRED" ||
                        response.paymentStatus == "REFUSED" -> {

                    // A null `paymentTransactionData`, a null URL or a whitespace-only URL all
                    // give false here and forward to `next`.
                    val hasUrl = response.paymentTransactionData?.url?.isNotBlank() == true
                    if (hasUrl) {
                        // `isPaymentPreOrderTransfer` is nullable, so both null and false fall
                        // through to `createPayment`.
                        val payment = if (response.isPaymentPreOrderTransfer == true) {
                            CommonPay()
                        } else {
                            createPayment(response)
                        }
                        // A null payment means no payment class matched, so the URL is opened in a
                        // web view instead.
                        if (payment != null) {
                            (activity as? Activity)?.let {
                                payment.onCreate(it, response)
                            }

                            // a Tamara pre-order keeps checkout open
                            if (!PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                                fragment.finishActivity()
                            }
                        } else {
                            // Both the config flag and the KCP account-type check must pass. For
                            // example, a KCP account with the flag off still uses
                            // `WebViewCheckoutActivity2`.
                            if (prepayConfig.enableKCPUrlInWebview && viewModel.isKCPAccountTypeForPaymentUI(response.accountType)) {
                                activity?.run {
                                    startActivity(
                                        ExternalWebViewActivity.newIntent(
                                            activity,
                                            response.paymentTransactionData?.url ?: "",
                                            "",
                                            response.orderNumber,
                                            true,
                                            "CHECKOUT"
                                        )
                                    )

                                    fragment.finishActivity()
                                }
                            } else {
                                // `WebViewCheckoutActivity2` reads these extras by their string
                                // keys, so renaming any key breaks that screen.
                                val intent = Intent(activity, WebViewCheckoutActivity2::class.java).apply {
                                    putExtra("url", response.paymentTransactionData?.url ?: "")
                                    putExtra("WEB_VIEW_NEEDS_AUTH", true)
                                    putExtra("noActionBar", true)
                                    putExtra("EXTRA_ORDER_NUMBER", response.orderNumber)
                                    putExtra("paymentType", response.accountType)
                                    putExtra("from", "checkout")
                                    putExtra("is_payment_ui", true)
                                }

                                // With no activity attached, no page is started and checkout is
                                // not finished.
                                activity?.run {
                                    startActivity(intent)
                                    fragment.finishActivity()
                                }
                            }
                        }
                    } else {
                        next?.handleResponse(fragment, response, viewModel)
                    }
                }

                else ->
                    next?.handleResponse(fragment, response, viewModel)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }

}
