/*
 * Catches every URL while the web view interface holds a non-null css value, regardless of the URL
 * itself. For such a URL, intercept records an analytics event describing the attempted
 * navigation: the payment type, the hosting activity class, the activity's initial URL, the target
 * URL and the "from" extra. intercept returns true after logging, and false only if building or
 * logging the event throws.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump

import android.app.Activity
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class UriBlockStrategy : IUriStrategy {

    override fun isMatched(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            // The URL is never consulted, so once css is set every URL this strategy is asked
            // about matches.
            return uiAction?.css != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
    }

    // Blocks the navigation and reports the attempted redirect.
    override fun intercept(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            val params = Bundle()
            // Each value read through ?. from the activity or its intent becomes a null entry in
            // the bundle when the activity, intent or extra is missing, rather than failing.
            params.putString("payment_method", activity?.intent?.getStringExtra("paymentType"))
            params.putString("container", activity?.javaClass?.simpleName)
            params.putString("initial_url", activity?.intent?.getStringExtra("url"))
            // navigate_to and redirect_to are both filled with the same target url.
            params.putString("navigate_to", url)
            params.putString("redirect_to", url)
            params.putString("from", activity?.intent?.getStringExtra("from"))
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_redirect")
                    .withBundle(params)
                    .build()
            )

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
