package com.melvovan.mobile.postpay.ada.chatbot

import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class AuthWebViewClient : WebViewClient() {

    /**
     * Returning true cancels any URL containing the login path, so the web view never shows that
     * page; every other URL falls back to the default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Navigation to the login page is swallowed instead of being loaded
        if (url.isNotEmpty() && url.contains("auth-ada/Account/Login")) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Each load error on this web view is logged as an analytics event with the failing URL, code
     * and description before the default handling runs.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADA_AUTH_ERROR)
                .withBundle(AnalyticsBundleFactory.getAdaAuthErrorParam(failingUrl, errorCode, description))
                .build()
        )
        super.onReceivedError(view, errorCode, description, failingUrl)
    }
}
