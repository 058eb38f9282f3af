/*
 * Ends a checkout web view by jumping to order details. Because isMatched always returns false,
 * this strategy runs only when a caller invokes intercept directly.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriScpStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // A checkout activity receives the raw url, possibly null; any other activity is just
            // finished, and a null activity does nothing.
            val checkoutActivity = activity as? WebViewCheckoutActivity

            if (checkoutActivity != null) {
                checkoutActivity.navigateToOrderDetails(url)
            } else {
                activity?.finish()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump")
            // Only a thrown exception yields false; every other path returns true.
            return false
        }
        return true
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean = false
}
