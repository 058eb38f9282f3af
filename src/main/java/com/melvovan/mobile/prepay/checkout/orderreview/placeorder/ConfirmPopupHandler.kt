/*
 * Shows a payment confirmation sheet for popup-enabled payment types and starts the payment flow
 * right after. A response is forwarded to next when the context is not a BaseToolBarActivity, when
 * popup payment is off for the account type, or when createPayment yields no flow. The sheet's
 * status callback logs an analytics event and hands the status to popupCheck. Its link callback
 * opens a help page in an external browser.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.melvovan.aop.plugin.HandleException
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
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.view.abbrLanguage
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.core.component.get

import timber.log.Timber

@HandleException(module = HandleException.Module.Checkout)
object ConfirmPopupHandler : AbstractPlaceOrderHandler(), CheckoutComponent {
    
    override fun handleResponse(
        fragment: OrderReviewFragmentR,
        response: PlaceOrderResponse,
        viewModel: OrderReviewViewModelR
    ) {
        // This uses context rather than activity, so a host that is not a BaseToolBarActivity
        // skips this handler entirely.
        val activity = fragment.context as? BaseToolBarActivity
        val enablePopupPayment = get<PrepayConfig>().enablePopupPayment(response.accountType)
        if (activity == null || !enablePopupPayment) {
            next?.handleResponse(fragment, response, viewModel)
            return
        }
        // For WeChat Pay the sheet is shown only when WechatUtil reports support and the redirect
        // URL yields a prepay id. Other types always show it.
        if (WechatPay.WechatPayTypeGateway.isWechatPay(response.accountType)) {
            val prepayId = WechatUtil.getPrepayIdFromURL(response.redirectUrl)
            if (WechatUtil.isSupported(activity) && prepayId.isNotNullOrBlank()) {
                showConfirmDialog(fragment, response)
            }
        } else {
            showConfirmDialog(fragment, response)
        }
        // start the payment flow shortly after, or pass on when there is none
        Handler(Looper.getMainLooper()).postDelayed({
            createPayment(response)?.also {
                it.onCreate(activity, response)
            } ?: next?.handleResponse(fragment, response, viewModel)
        },30L)
    }

    /**
     * The sheet gets the order number in its arguments. Nothing is shown when newInstance returns
     * null, or when fragment.activity is null, because ?: return leaves the method first.
     */
    private fun showConfirmDialog(fragment: OrderReviewFragmentR, response: PlaceOrderResponse) {
        ConfirmPaymentSheetDialog.newInstance(
            Bundle().apply {
                putString(
                    "orderNumber",
                    response.orderNumber
                )
            },
            checkPaymentStatusCb = { info ->
                invokeSafelyOnCheckout("checkPaymentStatusCb") {
                    Timber.i("showConfirmDialog: $info, accountType = ${response.accountType}")
                    // The logged fields fall back to empty strings, so a null status or account
                    // type still produces an event.
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("checkout_confirm_payment_status")
                            .withBundle(
                                Bundle().apply {
                                    putString("status", info?.transactionStatus ?: "")
                                    putString("paymentMethod", response.accountType ?: "")
                                }
                            ).build()
                    )
                    // popupCheck runs only when the callback gets non-null info and the fragment
                    // still has an activity.
                    info?.let {
                        fragment.activity?.let { activity ->
                            popupCheck(activity, response, it)
                        }
                    }
                }
            },
            contextLinkCb = {
                invokeSafelyOnCheckout("contextLinkCb") {
                    "https://information.shop.example/hc/${abbrLanguage()}/categories/360001606332-Payment-Charges".let {
                        // The help link path is built from abbrLanguage(), so the page follows the
                        // current language abbreviation.
                        gotoExternalBrowser(
                            fragment.activity,
                            it
                        )
                    }
                }
            },
        )?.show(fragment.activity?.supportFragmentManager ?: return, "ConfirmPaymentSheetDialog")
    }

    /**
     * Opens url with an ACTION_VIEW intent. A null activity makes this a no-op.
     */
    fun gotoExternalBrowser(activity: Activity?, url: String) {
        activity?.also {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            var video_url = Uri.parse(url)
            intent.data = video_url
            it.startActivity(intent)
        }
    }
}
