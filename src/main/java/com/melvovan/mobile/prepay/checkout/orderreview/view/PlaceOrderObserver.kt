/*
 * Handles the three outcomes of placing an order for the order review fragment, and each handler
 * does nothing once the fragment is detached. An error message hides the loading bar, shows the
 * message as a toast and logs an analytics event with the error details. A bare error only hides
 * the loading bar and re-enables ordering. On success the partner id is removed and the user is
 * routed by the response: an alipay redirect goes to the view model, other redirects open an
 * external web view, and payments needing more action open a checkout web view. Otherwise the
 * order receipt opens.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT
import com.melvovan.mobile.postpay.orderreceipt.view.OrderReceiptActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal.ExternalWebViewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver

import timber.log.Timber

/**
 * Handles observing success and error responses from the place order call
 */
class PlaceOrderObserver(private val activity: FragmentActivity,
                         context: Context,
                         private val fragment: OrderReviewFragment) : BaseObserver<PlaceOrderResponse, PlaceOrderError>(context) {
    override fun onGetErrorMessage(msg: PlaceOrderError) {
        if (fragment.isAdded) {
            fragment.dismissLoadingBar()
            Timber.e(msg.errorMessage)
            (fragment.activity as BaseToolBarActivity).showToastMessage(msg.errorMessage)
            // The session id is logged under the customerId key next to the error code, status and
            // message.
            val bundle = Bundle().apply {
                putString("code", msg.errorCode)
                putString("status", msg.status)
                putString("error_message", msg.errorMessage)
                putString("customerId", MelvoVanAccountManager.getSessionID())
            }
            // The bundle is attached so the error details are recorded with the place order error
            // event.
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(bundle)
                                                         .asType(AnalyticsEvent.EventType.PLACE_ORDER_ERROR)
                                                         .build())
        }
    }


    override fun onSuccess(response: PlaceOrderResponse?) {
        if (fragment.isAdded) {
            fragment.dismissLoadingBar()
            fragment.placeOrderEnable = true
            fragment.orderReviewViewModel.removePartnerizeId()
            // A null response stops after the loading bar, order flag and partner id steps, so no
            // screen is opened.
            response?.let { placeOrderResponse ->
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PLACE_ORDER).build())
                // The card id to be deleted is set to null before any redirect handling; the later
                // no-argument call runs only if no redirect screen has returned.
                CreditCardService.setCreditCardIdToBeDeleted(null)
                if (placeOrderResponse.redirectUrl != null) {
                    // A redirect containing the alipay marker is passed to the view model, and no
                    // screen is started here.
                    if (placeOrderResponse.redirectUrl!!.contains("melvovan.alipay")) {
                        fragment.orderReviewViewModel.processAlipay(placeOrderResponse.redirectUrl!!)
                        return
                    }
                    // The account type is upper-cased before the KCPAccountType lookup, so a
                    // lower-case type still matches; a null type gives false.
                    val showKCPWebview = placeOrderResponse.accountType != null && OrderReviewFragment.KCPAccountType.contains(placeOrderResponse.accountType!!.toUpperCase())
                    val intent = ExternalWebViewActivity.newIntent(context,
                                                                   placeOrderResponse.redirectUrl,
                                                                   "",
                                                                   placeOrderResponse.orderNumber,
                                                                   showKCPWebview)
                    fragment.startActivity(intent)
                    // With no activity the external web view is still started, but control falls
                    // through to the payment status and receipt checks below.
                    if (fragment.activity != null) {
                        fragment.finishActivity()
                        return
                    }
                }
                CreditCardService.setCreditCardIdToBeDeleted()
                // Only these two statuses, compared case-sensitively, lead to the checkout web
                // view, and only when the transaction url is not blank.
                if (placeOrderResponse.paymentStatus == "ADDITIONAL_ACTION_REQUIRED" || placeOrderResponse.paymentStatus == "REFUSED") {
                    if (!placeOrderResponse.paymentTransactionData?.url.isNullOrBlank()) {
                        // For Adyen_Ideal the order detail screen is started through
                        // NavigationUtil first, and the checkout web view below is still started
                        // after it.
                        if (placeOrderResponse.accountType == "Adyen_Ideal") {
                            val homeIntent = OrderDetailActivityKT
                                    .newIntent(fragment.context, "FROM_WEB_CHECKOUT")
                                    .apply { putExtra("orderNumber", placeOrderResponse.orderNumber) }
                            NavigationUtil.startActivityWithOnlyHomeActivityInHistory(fragment.context, homeIntent)
                        }
                        // The checkout web view gets the transaction url and the order number,
                        // with the WEB_VIEW_NEEDS_AUTH and noActionBar flags set to true.
                        val webIntent = Intent(fragment.context, WebViewCheckoutActivity::class.java)
                        webIntent.putExtra("url", placeOrderResponse.paymentTransactionData?.url)
                        webIntent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                        webIntent.putExtra("noActionBar", true)
                        webIntent.putExtra("EXTRA_ORDER_NUMBER", placeOrderResponse.orderNumber)
                        // Without an attached activity the web intent is dropped and the receipt
                        // step below runs instead.
                        if (fragment.activity != null) {
                            fragment.startActivity(webIntent)
                            fragment.finishActivity()
                            return
                        }
                    }
                }
                // This step is reached when no earlier branch returned; a null order number opens
                // nothing and leaves the activity in place.
                placeOrderResponse.orderNumber?.let { orderNumber ->
                    val intent = OrderReceiptActivity
                            .getLaunchIntent(context, orderNumber, fragment.mBasketUrlString)
                    fragment.startActivity(intent)
                    fragment.finishActivity()
                }
            }
        }
    }

    /**
     * Only restores the UI for another attempt, with no message or analytics event.
     */
    override fun onError() {
        if (fragment.isAdded) {
            fragment.dismissLoadingBar()
            fragment.placeOrderEnable = true
        }
    }
}
