/*
 * Turns special URLs into native web view actions instead of page loads. A URL matches if it
 * contains one of four marker strings, in any case, or if its first path segment is exactly
 * "editcart". intercept maps an "editcart" URL to the close action and any other URL to the first
 * marker found. It then runs the mapped lambda against the web view interface. intercept returns
 * true even when no action ran, and false only if an exception escapes.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump

import android.app.Activity
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

internal class UriNativeInteractionStrategy: IUriStrategy {

    companion object {
        // URL markers mapped to the native action they trigger.
        private val INTERACTIONS = mapOf(
            "melvovan.cancel" to ({ uiAction: WebViewInterface ->
                try {
                    uiAction.onCancelClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke", e,
                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
                    )
                }
            }),

            "melvovan.cart" to ({ uiAction: WebViewInterface ->
                try {
                    uiAction.showLeaveCheckoutRequestDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke", e,
                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
                    )
                }
            }),

            "melvovan.close" to ({ uiAction: WebViewInterface ->
                try {
                    uiAction.finishWebViewActivity()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke", e,
                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
                    )
                }
            }),

            "melvovan.ok"  to ({ uiAction: WebViewInterface ->
                try {
                    uiAction.onOkClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke", e,
                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
                    )
                }
            }),
        )
    }

    override fun isMatched(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            val uri = url?.let { Uri.parse(it) }

            // Parsed as (marker check ?: false) || (editcart check ?: false), so a null url makes
            // both parts false.
            return url?.let { string ->
                INTERACTIONS.any { (interaction, _) ->
                    string.contains(interaction, true)
                }
            } ?: false || uri?.run {
                // Only the first segment is checked, so "/editcart/42" matches. The comparison is
                // case-sensitive, unlike the marker check, so "/EditCart" does not match.
                this.pathSegments.isNotEmpty() && this.pathSegments[0] == "editcart"
            } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // A null url throws here and is turned into false by the catch below.
            val uri = Uri.parse(url!!)
            // An "editcart" page closes the web view.
            val interaction = if (uri.pathSegments.isNotEmpty() && uri.pathSegments[0] == "editcart") {
                "melvovan.close"
            } else {
                // Map order decides when several markers appear: "melvovan.cancel" wins over
                // "melvovan.cart", then "melvovan.close", then "melvovan.ok".
                INTERACTIONS.keys.firstOrNull { interaction ->
                    url.contains(interaction, true)
                }
            }
            // With a null uiAction, or no marker found, nothing runs, yet the method still returns
            // true.
            if (uiAction != null && interaction != null) {
                INTERACTIONS[interaction]?.invoke(uiAction)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
        return true
    }
}
