/*
 * Provides an onboarding web screen built on WebViewFragment. newInstance attaches the given
 * Bundle as arguments. Setup loads mUrlString straight away with an os-version header, then logs
 * it to logcat and a file. onViewCreated runs base setup before installing a tracking client.
 */
package com.melvovan.mobile.content.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import com.fullstory.instrumentation.InstrumentInjector
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.legacy.Utils

class OnBoardingWebViewFragment : WebViewFragment() {

    var shippingServiceId: String? = null

    companion object {
        fun newInstance(params: Bundle?): OnBoardingWebViewFragment {
            val onBoardWebViewFragment = OnBoardingWebViewFragment()
            onBoardWebViewFragment.arguments = params
            return onBoardWebViewFragment
        }
    }

    /**
     * Setup consists only of loading the initial URL.
     */
    override fun prepareWebviewSetup() {
        loadInitialWebviewUrl()
    }

    override fun loadAppValidate() {
    }

    override fun loadInitialWebviewUrl() {
        val extraHeaders = HashMap<String, String>()
        extraHeaders["os-version"] = Build.VERSION.RELEASE
        // With no URL nothing loads, but both log lines below still run and record "null".
        if (mUrlString != null) {
            InstrumentInjector.trackWebView(mWebView)
            mWebView.loadUrl(mUrlString!!, extraHeaders)
        }
        Utils.setLog("WebViewActivity", "startWebviewIfReady", "Initial URL: $mUrlString")
        Utils.writeLogToInternalStorageFile(context, "Initial URL: $mUrlString", "melvoVanRecentWebviewUrlsLogCat")
    }

    override fun createWebView(v: View?) {
        super.createWebView(v)
        // The view is shown as soon as the base class creates it.
        showWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Runs only while attached to an activity; the empty subclass keeps
            // WebViewWithTrackingClient's behavior unchanged.
            InstrumentInjector.setWebViewClient(mWebView, object : WebViewWithTrackingClient() {})
        }
    }
}
