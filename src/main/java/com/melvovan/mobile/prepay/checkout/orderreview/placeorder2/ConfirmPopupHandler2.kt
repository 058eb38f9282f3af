/*
 * Shows a payment confirmation sheet and then starts the payment flow, for responses whose account
 * type has popup payment enabled in `PrepayConfig`. Popup handling also requires the fragment's
 * context to be a `BaseToolBarActivity`; otherwise the response goes straight to `next`. About 30
 * ms after the sheet is requested, a payment from `createPayment` is started on the main thread,
 * or the response is forwarded to `next` when there is none. The sheet's status callback logs an
 * analytics event and runs `popupCheck`. Its link callback opens a payment-charges help page in
 * the external browser.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.wechat.WechatUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.WechatPay
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.createPayment
import com.melvovan.mobile.prepay.checkout.orderreview.paymentflow.popupCheck
import com.melvovan.mobile.prepay.checkout.orderreview.view.ConfirmPaymentSheetDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.abbrLanguage
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

object ConfirmPopupHandler2 : AbstractPlaceOrderHandler2(), CheckoutComponent {
    override fun handleResponse(
        fragment: OrderReviewComposeFragment,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModel
    ) {
        try {
            // Any other context type, or a detached fragment, fails the cast and sends the
            // response to `next`.
            val activity = fragment.context as? BaseToolBarActivity
            // Looked up from Koin on every call, unlike the cached config in
            // `CompletePaymentHandler2`.
            val enablePopupPayment = getKoin().get<PrepayConfig>().enablePopupPayment(response.accountType)
            if (activity != null && enablePopupPayment) {
                when {
                    WechatPay.WechatPayTypeGateway.isWechatPay(response.accountType) -> {
                        val wechatPayPrepayId = WechatUtil.getPrepayIdFromURL(response.redirectUrl)
                        // The sheet is shown only when WeChat is supported on the device and a
                        // prepay ID is found in the redirect URL. The delayed payment below is
                        // still scheduled when the sheet is not shown.
                        if (WechatUtil.isSupported(activity) && wechatPayPrepayId.isNotNullOrBlank()) {
                            showConfirmDialog(fragment, response)
                        }
                    }
                    else -> {
                        showConfirmDialog(fragment, response)
                    }
                }

                // start the payment flow shortly after the confirm dialog
                Handler(Looper.getMainLooper()).postDelayed({
                    // This block runs after `handleResponse` has returned, so the outer try cannot
                    // catch its errors and it needs its own.
                    try {
                        val payment = createPayment(response)
                        if (payment != null) {
                            payment.onCreate(activity, response)
                        } else {
                            // Here forwarding to `next` happens asynchronously, about 30 ms after
                            // this handler returned.
                            next?.handleResponse(fragment, response, viewModel)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("handleResponse\$lambda\$0", e, "Checkout")
                    }
                }, 30L)
            } else
                next?.handleResponse(fragment, response, viewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Checkout")
        }
    }

    /**
     * Builds the sheet with the order number and two callbacks. If the fragment has no activity,
     * `?: return` exits before `show`, so nothing appears.
     */
    private fun showConfirmDialog(
        fragment: Fragment,
        response: PlaceOrderResponse,
    ) {
        try {
            ConfirmPaymentSheetDialog.newInstance(
                bundle = Bundle().apply {
                    putString("orderNumber", response.orderNumber)
                },
                checkPaymentStatusCb = { info ->
                    try {
                        // The inner catch yields null so the block still produces a value for
                        // `invokeSafelyOnCheckout`. The outer catch covers failures of that
                        // wrapper itself.
                        invokeSafelyOnCheckout("checkPaymentStatusCb") {
                            try {
                                Timber.i("showConfirmDialog: $info, accountType = ${response.accountType}")
                                AnalyticsUtil.getInstance()
                                    .logNewRelicEvent(
                                        AnalyticsEvent
                                            .Builder()
                                            .asName("checkout_confirm_payment_status")
                                            .withBundle(Bundle().also {
                                                // The status is an empty string when `info` or its
                                                // `transactionStatus` is null, so the event is still
                                                // logged.
                                                it.putString(
                                                    "status",
                                                    info?.transactionStatus ?: ""
                                                )
                                                it.putString("paymentMethod", response.accountType ?: "")
                                            })
                                            .build()
                                    )
                                // `popupCheck` runs only when the callback gives a non-null `info`
                                // and the fragment is still attached.
                                info?.let {
                                    fragment.activity?.let { activity -> popupCheck(activity, response, it) }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("showConfirmDialog\$lambda\$1\$0", e, "Checkout")
                                null
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showConfirmDialog\$lambda\$1", e, "Checkout")
                    }
                },
                contextLinkCb = {
                    try {
                        invokeSafelyOnCheckout("contextLinkCb") {
                            try {
                                // The page path includes `abbrLanguage()`, so the help page opens
                                // in the current language.
                                gotoExternalBrowser(
                                    fragment.activity,
                                    "https://information.shop.example/hc/${abbrLanguage()}/categories/360001606332-Payment-Charges"
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("showConfirmDialog\$lambda\$2\$0", e, "Checkout")
                                null
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showConfirmDialog\$lambda\$2", e, "Checkout")
                    }
                }
            )?.show(
                fragment.activity?.supportFragmentManager ?: return,
                "ConfirmPaymentSheetDialog"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showConfirmDialog", e, "Checkout")
        }
    }

    /**
     * Opens `url` in whatever app handles `ACTION_VIEW`. A null activity does nothing. If no app
     * can handle the URI, the exception from `startActivity` is caught and logged.
     */
    fun gotoExternalBrowser(
        activity: Activity?,
        url: String
    ) {
        try {
            activity?.startActivity(Intent().also { intent ->
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoExternalBrowser", e, "Checkout")
        }
    }
}
