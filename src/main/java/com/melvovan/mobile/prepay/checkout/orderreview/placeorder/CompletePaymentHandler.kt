/*
 * Handles place-order responses that still need payment and forwards every other response to next.
 * A response needs payment when its status is ADDITIONAL_ACTION_REQUIRED or REFUSED and its
 * transaction URL is not blank. A payment flow object is tried first. When none is created, the
 * URL opens in ExternalWebViewActivity for KCP account types while the KCP setting is on, and in
 * WebViewCheckoutActivity2 otherwise. After a launch the order review activity is finished, except
 * after a flow while a Tamara pre-order is active.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import android.app.Activity
import android.content.Intent

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.WebViewCheckoutActivity2
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.CommonPay
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.createPayment
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity

import org.koin.core.component.get

@HandleException(module = HandleException.Module.Checkout)
object CompletePaymentHandler : AbstractPlaceOrderHandler(), CheckoutComponent {
    /**
     * Resolved through Koin once, when this object is first initialised.
     */
    private val prepayConfig: PrepayConfig = get()

    /**
     * Complete payment if payment status is ADDITIONAL_ACTION_REQUIRED or REFUSED.
     * Or depends on the payment flow to delegate the way to handle response
     */
    override fun handleResponse(
        fragment: OrderReviewFragmentR,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModelR
    ) {

            // fragment.activity is null when the fragment is detached. The status check and
            // forwarding still run, but every launch below is skipped.
            when (fragment.activity) {
                is Activity -> fragment.activity
                else -> null
            }.let { activity ->

                if ((response.paymentStatus == "ADDITIONAL_ACTION_REQUIRED"
                            || response.paymentStatus == "REFUSED")
                    && !response.paymentTransactionData?.url.isNullOrBlank()
                ) {
                    // The value is a nullable Boolean, so only true picks CommonPay. Both false
                    // and null ask createPayment, which may return null and so lead to the web
                    // view fallback.
                    val paymentFlow = when (response.isPaymentPreOrderTransfer) {
                        true -> CommonPay()
                        else -> createPayment(response)
                    }
                    // also returns the flow itself, so the run block executes only when
                    // paymentFlow is null.
                    paymentFlow?.also { flow ->
                        if (activity is Activity) {
                            flow.onCreate(activity, response)
                        }
                        // Finishing here happens even when activity was null and onCreate was
                        // skipped.
                        if (!PaymentPreOrderTransfer.isPreOrderOfTamara()) {// a Tamara pre-order keeps the current page open
                            fragment.finishActivity()
                        }
                    } ?: run {

                        // Example: status REFUSED, a non-blank URL, no flow created and the KCP
                        // setting off, so the response falls to WebViewCheckoutActivity2.
                        if (prepayConfig.enableKCPUrlInWebview &&
                            viewModel.isKCPAccountTypeForPaymentUI(response.accountType)
                        ) {
                            activity?.run {
                                startActivity(
                                    ExternalWebViewActivity.newIntent(
                                        this,
                                        response.paymentTransactionData.url ?: "",
                                        "",
                                        orderNumber = response.orderNumber
                                    )
                                )
                                fragment.finishActivity()
                            }
                        } else {

                            // The extras carry the URL, the auth and toolbar flags, the order
                            // number and the account type to the checkout web view.
                            val intent = Intent(activity, WebViewCheckoutActivity2::class.java)
                            intent.putExtra(
                                "url",
                                response.paymentTransactionData.url ?: ""
                            )
                            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                            intent.putExtra("noActionBar", true)
                            intent.putExtra("EXTRA_ORDER_NUMBER", response.orderNumber)
                            intent.putExtra("paymentType", response.accountType)
                            intent.putExtra("from", "checkout")
                            intent.putExtra("is_payment_ui", true)
                            activity?.run {
                                startActivity(intent)
                                //finish when  response additional action required
                                fragment.finishActivity()
                            }
                        }
                    }

                } else {
                    next?.handleResponse(fragment, response, viewModel)
                }
            }

    }
}
