/*
 * Lets a web view handle URLs on one payment host itself. isMatched claims a URL when its host
 * contains, ignoring case, any entry in PAYMENT_URLS. intercept then returns false for that host.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriKonbiniPayStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val uri = url?.let { Uri.parse(it) }
            // Returns false only when the host contains KONBINI_SEICOMART. A null url gives a null
            // host, and null != true, so it returns true; a parse failure falls through to false.
            return uri?.host?.contains(KONBINI_SEICOMART, true) != true
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("intercept", t, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump")
        }
        return false
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val uri = url?.let { Uri.parse(it) }
            // A single-entry array, so this loop matches the same host intercept checks; new hosts
            // added here are not excluded in intercept.
            for (payment in PAYMENT_URLS) {
                if (uri?.host?.contains(payment, true) == true) {
                    return true
                }
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("isMatched", t, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump")
        }
        return false
    }

    companion object {
        private const val KONBINI_SEICOMART = "pay.econ.ne.jp"

        private val PAYMENT_URLS =
            arrayOf(
                KONBINI_SEICOMART,
            )
    }
}
