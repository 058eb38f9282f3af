/*
 * Handles pages reached after checkout: the transaction result path and order receipt URLs.
 * intercept takes the order number from "on", or from "referenceId" when "on" is absent, and
 * refreshes the cart count. With an order number, it opens the order receipt screen and logs a
 * redirect analytics event. Without one, it opens order history, unless "transactionId" or
 * "orderNumber" is present, in which case it declines. Any exception results in false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.MyAccountService
import org.koin.java.KoinJavaComponent.get
import java.util.Locale

class UriCheckoutStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // A null url throws here, and the catch below turns that into false before the cart
            // count is updated.
            val uri = Uri.parse(url!!)
            // The elvis operator falls back only on null. So "?on=&referenceId=R1" yields "",
            // which counts as empty and leads to order history, not to R1.
            val orderNumber = uri.getQueryParameter("on") ?: uri.getQueryParameter("referenceId")

            // need to update the cart count in UI
            uiAction?.updateCartCount()
            // The cart count was already refreshed even if activity is null or the early return
            // below is taken.
            activity?.let {
                val jumpIntent = if (orderNumber.isNullOrEmpty()) {
                    val transactionId = uri.getQueryParameter("transactionId")
                    val orderNumberInUri = uri.getQueryParameter("orderNumber")
                    // For example, "?transactionId=T1" with no "on" or "referenceId" returns false
                    // and starts nothing.
                    if (transactionId != null || orderNumberInUri != null) {
                        // Not intercepted when a transaction id or order number is present
                        return false
                    }
                    get(MyAccountService::class.java).provideOrderHistoryIntent(it)
                } else {
                    get(CheckoutService::class.java).createOrderReceiptActivityIntent(activity)?.apply {
                        // The receipt screen gets the order number, the current basket URL and the
                        // cart destination id as its navigation root.
                        putExtra("orderNumber", orderNumber)
                        putExtra("basketUrl", uiAction?.basketUrlString)
                        putExtra("navigation_task_root_id", R.id.cart_dest)
                    }
                }
                activity.startActivity(jumpIntent)
                // The fade animation applies to the transition that was just started.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Only the receipt branch logs an event; the order history branch logs nothing.
                if (!orderNumber.isNullOrEmpty()) {
                    val bundle = Bundle()
                    // These values come from the intent that opened the web view activity, and a
                    // missing extra stores null in the bundle.
                    val paymentType = activity.intent?.getStringExtra("paymentType")
                    bundle.putString("payment_method", paymentType)
                    bundle.putString("container", activity.javaClass.simpleName)
                    bundle.putString("initial_url", activity.intent?.getStringExtra("url"))
                    bundle.putString("navigate_to", url)
                    bundle.putString("redirect_to","thank you")
                    bundle.putString("from", activity.intent?.getStringExtra("from"))
                    AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect").withBundle(bundle).build())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            return false
        }
        return true
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            val uri = url?.let { Uri.parse(it) }
            val path = uri?.path?.lowercase(Locale.US)
            // The path must equal "/ui/transaction" exactly after lowercasing, so
            // "/UI/Transaction?on=1" matches but "/ui/transaction/" does not. The two receipt
            // substrings match anywhere and ignore case.
            path == "/ui/transaction" || url?.contains("/transactions/checkout/orderreceipt", true) == true || url?.contains("/sc/order-receipt", true) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
