/*
 * Recognizes URLs whose text contains "/binding_redirect" in any case and delegates handling to
 * the web view interface's interceptBindingRedirectUrl. That call's result becomes the intercept
 * result. A null URL never matches. A null uiAction or any exception makes intercept return false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump

import android.app.Activity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

internal class UriBindingRedirectStrategy : IUriStrategy {
    override fun isMatched(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            return url?.contains("/binding_redirect", true) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
    }

    override fun intercept(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            // Whether the URL counts as handled is decided entirely by the interface. A missing
            // interface falls back to false.
            return uiAction?.interceptBindingRedirectUrl(url) ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
    }
}
