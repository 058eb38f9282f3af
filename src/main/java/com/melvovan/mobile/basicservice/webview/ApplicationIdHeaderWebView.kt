/*
 * Provides a WebView that adds the application ID header to loadUrl requests. Every constructor
 * runs through the three-argument one, whose init block sets the user agent before any page loads.
 * The one-argument loadUrl builds an empty header map and delegates to the two-argument form. That
 * form notifies New Relic and FullStory, adds the header and hands off to WebView. Exceptions in
 * either form go to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.basicservice.webview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.addApplicationIdHeader
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import timber.log.Timber

class ApplicationIdHeaderWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WebView(
    context,
    attrs,
    defStyleAttr
) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        Resources.getSystem().getIdentifier("webViewStyle", "attr", "android")
    )

    init {
        UAUtil.setWebViewUserAgent(context, this)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        WebViewInstrumentationCallbacks.loadUrlCalled(this)
        try {
            Timber.d("loadUrl before $additionalHttpHeaders")
            // Mutates the caller's map, so the added header stays in it after the call.
            additionalHttpHeaders.addApplicationIdHeader(context)
            Timber.d("loadUrl after $additionalHttpHeaders")

            FS.trackWebView(this)

            super.loadUrl(url, additionalHttpHeaders)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadUrl", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    override fun loadUrl(url: String) {
        WebViewInstrumentationCallbacks.loadUrlCalled(this)
        try {
            Timber.d("loadUrl")
            val additionalHttpHeaders = mutableMapOf<String, String>()

            FS.trackWebView(this)

            // Delegating means New Relic and FullStory are notified a second time by the
            // two-argument overload.
            loadUrl(url, additionalHttpHeaders)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadUrl", e, "com.melvovan.mobile.basicservice.webview")
        }
    }
}
