/*
 * Handles an emitted pair of strings for a PreloadLoginWebViewFragment. It stores the pair on the
 * fragment. If the pair's first element is non-null, it sets up the web view, runs the device id
 * check and loads that element as a URL with the fragment's headers.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.util.Pair
import android.view.View

import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.R
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView

import io.reactivex.functions.Consumer

internal class PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1(
    private val fragment: PreloadLoginWebViewFragment,
    private val view: View
) : Consumer<Pair<String, String>> {
    override fun accept(pair: Pair<String, String>) {
        // The pair is stored before the null check, so the fragment keeps it even when no page is
        // loaded.
        this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.fragment.loginParam = pair
        val loginUrl = this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.fragment.loginParam?.first
        loginUrl?.let {
            // Setup runs before the web view is looked up and given a URL.
            fragment.initWebview(this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.view)
            this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.fragment.checkSecurityDeviceId()
            val webView =
                this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.view.findViewById<ApplicationIdHeaderWebView>(R.id.content_webview)
            val header =
                this@PreloadLoginWebViewFragmentOnViewCreatedInlinedApplyLambda1.fragment.addHeader()
            // The web view is registered with the instrumentation before loadUrl, ahead of the
            // login page load.
            InstrumentInjector.trackWebView(webView)
            webView.loadUrl(loginUrl, header)
        }
    }
}
