/*
 * Runs the AliPay payment flow. It decides for each call whether to open the AliPay URL directly
 * or to hand the payment to the popup update flow. onCreate takes the URL from the place-order
 * response's transaction data and passes it to the URL-taking startAlipay. That overload opens the
 * URL with openAutoDebitUrl inside invokeSafelyOnCheckout. onUpdate reads PrepayConfig: when
 * in-webview AliPay is enabled, it fills in the order number and delegates to the popup flow;
 * otherwise it opens the action URL from an Activity context. Every entry point catches exceptions
 * and reports them to HandleExceptionUtils under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.paymentflow

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openAutoDebitUrl
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import timber.log.Timber

/**
 * Implementing CheckoutComponent is what supplies the getKoin() call that onUpdate uses to read
 * PrepayConfig.
 */
class AliPay : IPaymentFlow, CheckoutComponent {

    /********************************************************************************************************************
     *
     * Payment flow
     *
     ********************************************************************************************************************/
    override fun onCreate(
        activity: Activity,
        response: PlaceOrderResponse,
        goToOrderDetail: Boolean
    ) {
        try {
            // Failures are reported but not rethrown, so the caller of onCreate gets no sign that
            // launching AliPay failed.
            startAlipay(activity, response)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onUpdate(
        context: Context,
        updatePaymentData: UpdatePaymentData,
        updatePaymentLocation: UpdatePaymentLocation
    ): Boolean {
        return try {
            // The flag is read again on every update, so a config change takes effect on the next
            // call without recreating this flow.
            if (getKoin().get<PrepayConfig>().getEnableAliPayInWebview()) {
                // Fall back to the order number in the action URL when the data has none
                val orderNumber = if (updatePaymentData.orderNumber.isNullOrBlank()) {
                    // For example, an action URL whose query holds orderNumber=A1 yields "A1". A
                    // null URL, a missing parameter or a parse exception all yield "".
                    runCatching {
                        updatePaymentData.actionUrl?.let { Uri.parse(it) }?.getQueryParameter("orderNumber") ?: ""
                    }.getOrElse { "" }
                } else {
                    updatePaymentData.orderNumber?.toString() ?: ""
                }
                // The copy carries the resolved order number, so the popup flow gets it even when
                // only the action URL had it.
                startUpdatePaymentOnPopupFlow(
                    context,
                    updatePaymentData.copy(orderNumber = orderNumber),
                    updatePaymentLocation
                )
            } else {
                (context as? Activity)?.run {
                    // This path needs an Activity. Any other Context only logs an error, and
                    // onUpdate still returns true.
                    startAlipay(
                        activity = this,
                        url = updatePaymentData.actionUrl
                    )
                } ?: Timber.e("AliPay onUpdate error")
            }
            // True means no exception was thrown while starting the flow. That includes the
            // non-Activity case that was only logged.
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onUpdate", e, "Checkout")
            false
        }
    }

    override fun isMatched(paymentType: String?): Boolean {
        return try {
            // If AliPayGateway throws, this returns false, and the type is treated as not handled
            // by this flow.
            AliPayGateway.isAliPayPaymentMethod(paymentType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "Checkout")
            false
        }
    }

    override fun startUpdatePaymentOnPopupFlow(
        activity: Activity,
        response: PlaceOrderResponse,
        paymentInfo: PaymentInfo
    ) {
        try {
            startUpdatePaymentOnPopupFlow(
                activity,
                UpdatePaymentData(
                    orderNumber = response.orderNumber,
                    paymentType = response.accountType.orEmpty(),
                    actionUrl = paymentInfo.actionUrl
                ),
                UpdatePaymentLocation.CHECKOUT
            )
            // The calling activity is closed only after the popup flow starts. If the launch
            // throws, control jumps to the catch and the activity stays open.
            activity.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startUpdatePaymentOnPopupFlow", e, "Checkout")
        }
    }

    /**
     * The URL is null when either paymentTransactionData or its url is absent. The inner catch
     * handles errors from logging and launching; the outer catch handles errors raised by
     * invokeSafelyOnCheckout itself.
     */
    private fun startAlipay(activity: Activity, response: PlaceOrderResponse) {
        try {
            invokeSafelyOnCheckout("startAlipay") {
                try {
                    Timber.i("AliPayGateway startAlipay: ${response.paymentTransactionData?.url}")
                    startAlipay(activity, response.paymentTransactionData?.url)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("startAlipay\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startAlipay", e, "Checkout")
        }
    }

    /**
     * This is the shared launcher for onCreate and the non-webview onUpdate path. It logs the URL
     * and then opens it as an auto-debit URL.
     */
    private fun startAlipay(activity: Activity, url: String?) {
        try {
            invokeSafelyOnCheckout("startAlipay") {
                try {
                    Timber.i("AliPayGateway startAlipay: $url")
                    activity.openAutoDebitUrl(url)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("startAlipay\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startAlipay", e, "Checkout")
        }
    }
}
