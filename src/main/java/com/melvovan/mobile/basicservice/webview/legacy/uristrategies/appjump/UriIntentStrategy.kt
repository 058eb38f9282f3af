/*
 * Handles intent: scheme URLs. isMatched accepts any URL that starts with intent: in any case.
 * intercept first logs a checkout_payment_ui_redirect analytics event describing where the
 * redirect came from. It then returns whatever
 * NavigationUtil.determineIfCanHandleUrlWithIntentScheme reports for the URL. A null activity
 * makes intercept return false without logging. Any exception during logging or navigation is
 * reported through HandleExceptionUtils and also yields false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class UriIntentStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (activity == null) return false
        try {
            val bundle = Bundle()
            // The payment method, initial url and from values come from the extras of the intent
            // that started the activity. A missing extra or a missing intent puts null in the
            // bundle.
            bundle.putString("payment_method", activity.intent?.getStringExtra("paymentType"))
            bundle.putString("container", activity.javaClass.simpleName)
            bundle.putString("initial_url", activity.intent?.getStringExtra("url"))
            bundle.putString("navigate_to", url)
            bundle.putString("redirect_to", "intent")
            bundle.putString("from", activity.intent?.getStringExtra("from"))
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_redirect")
                    .withBundle(bundle)
                    .build()
            )
            // Logging happens before this call, so the event is sent even when the URL turns out
            // not to be handled.
            return NavigationUtil.determineIfCanHandleUrlWithIntentScheme(
                activity,
                url
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (url == null) return false
        try {
            return if (url.startsWith(prefix = "intent:", ignoreCase = true)) {
                true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
