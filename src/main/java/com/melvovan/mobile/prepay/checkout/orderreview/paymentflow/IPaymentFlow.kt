/*
 * Defines the shared contract for checkout payment flows that run after an order is placed. Each
 * implementation says through isMatched which payment type it handles and starts its own flow in
 * onCreate. After a popup payment, onPopupCheck passes to updatePopupCheck, which uses the
 * transaction status to open the thank-you page, the payment web view or the order detail screen.
 * Most navigation helpers run inside invokeSafelyOnCheckout and finish the calling activity after
 * starting the next screen.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.paymentflow

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.prepay.api.PaymentInfo
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.WebViewCheckoutActivity2
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.log.logRedesignScreenView
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

import org.koin.core.context.GlobalContext

internal interface IPaymentFlow {

    fun onCreate(activity: Activity, response: PlaceOrderResponse, goToOrderDetail: Boolean = false)

    /**
     * Returns false by default, meaning the flow does not handle the update; updatePayment passes
     * this result straight back to its caller.
     */
    fun onUpdate(context: Context, updatePaymentData: UpdatePaymentData, updatePaymentLocation: UpdatePaymentLocation) = false

    /**
     * Checks the payment status after a popup payment flow.
     */
    fun onPopupCheck(activity: Activity, paymentInfo: PaymentInfo, response: PlaceOrderResponse) {
        updatePopupCheck(activity, paymentInfo, response)
    }

    /**
     * Opens the external web view at the update's action URL, using an empty string when actionUrl
     * is null, and passes the location enum's name along with the order number.
     */
    fun startUpdatePaymentOnPopupFlow(context: Context, updatePaymentData: UpdatePaymentData, updatePaymentLocation: UpdatePaymentLocation) {
        context.startActivity(
            ExternalWebViewActivity.newIntent(
                context,
                updatePaymentData.actionUrl ?: "",
                "",
                updatePaymentData.orderNumber,
                false,
                updatePaymentLocation.name /*Name of the enum*/
            )?.apply {
                putExtra("paymentType", updatePaymentData.paymentType)
                putExtra("from", "order")
            }
        )
    }

    fun isMatched(paymentType: String?): Boolean

    fun updatePopupCheck(activity: Activity, paymentInfo: PaymentInfo, response: PlaceOrderResponse) {
        // Upper-casing makes the match ignore case, so "authorised" opens the thank-you page; a
        // null or unknown status goes to the else branch and opens order detail.
        return when (paymentInfo.transactionStatus?.uppercase()) {
            "AUTHORISED" -> {
                startThankYouPage(activity, response)
            }
            "ADDITIONAL_ACTION_REQUIRED" -> {
                // Calls the overridable Activity overload, so a flow such as WechatPay can send
                // these statuses somewhere other than the payment web view.
                startUpdatePaymentOnPopupFlow(activity, response, paymentInfo)
            }
            "PENDING" -> {
                startThankYouPage(activity, response)
            }
            "REJECTED" -> {
                startUpdatePaymentOnPopupFlow(activity, response, paymentInfo)
            }
            "CAPTURED" -> {
                startThankYouPage(activity, response)
            }
            "FAILED" -> {
                startUpdatePaymentOnPopupFlow(activity, response, paymentInfo)
            }
            else -> startOrderDetailAndFinish(activity, response)
        }
    }

    /**
     * Does nothing when orderNumber is null, so the current activity stays open; otherwise it
     * opens the thank-you page with that number and finishes the activity.
     */
    private fun startThankYouPage(activity: Activity, response: PlaceOrderResponse) {
        invokeSafelyOnCheckout("startThankYouPage") {
            response.orderNumber?.let {
                Intent(activity, ThankYouPageActivity::class.java).run {
                    putExtra("orderNumber", it)
                    activity.startActivity(this)
                    activity.finish()
                }
                it
            }
        }
    }

    /**
     * A null order number becomes an empty string, and the activity is finished even when no order
     * detail intent could be built.
     */
    fun startOrderDetailAndFinish(activity: Activity, response: PlaceOrderResponse) {
        startOrderDetail(activity, response.orderNumber.orEmpty())
        activity.finish()
    }

    fun startOrderDetail(activity: Activity, orderNumber: String) {
        invokeSafelyOnCheckout("startOrderDetail") {
            // Gets MyAccountService from the global Koin container; when provideOrderDetailIntent
            // returns null, no screen is started.
            GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(activity, "FROM_CHECKOUT")?.run {
                putExtra("orderNumber", orderNumber)
                NavigationUtil.startActivityWithOnlyHomeActivityInHistory(activity, this)
            }
        }
    }

    /**
     * Logs the screen view, then opens the checkout web view at paymentInfo.actionUrl with auth
     * and payment-UI flags and finishes the current activity. Unlike the Context overload, this
     * one takes the payment type from response.accountType.
     */
    fun startUpdatePaymentOnPopupFlow(activity: Activity, response: PlaceOrderResponse, paymentInfo: PaymentInfo) {
        invokeSafelyOnCheckout("startUpdatePayment") {
            logRedesignScreenView("checkout_payment_webview")
            Intent(activity, WebViewCheckoutActivity2::class.java)
                .apply {
                    putExtra("url", paymentInfo.actionUrl)
                    putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    putExtra("noActionBar", true)
                    putExtra("EXTRA_ORDER_NUMBER", response.orderNumber)
                    putExtra("paymentType", response.accountType)
                    putExtra("from", "checkout")
                    putExtra("is_payment_ui", true)
                }.let {
                    activity.startActivity(it)
                    activity.finish()
                }
        }
    }
}
