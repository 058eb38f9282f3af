// Stand-in for an unavailable SDK: the core of the EvreRen bot-defence SDK (com.evreren.mobile_sdk)
// is served by no registry and is not in the tree. It blocks nothing, adds no headers and solves no
// challenge; calls only let the app run.
package com.evreren.mobile_sdk

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evreren.mobile_sdk.main.PXPolicy

object EvreRen {

    @JvmStatic
    fun start(application: Application, appId: String, delegate: EvreRenDelegate?, policy: PXPolicy?) {
    }

    @JvmStatic
    fun headersForURLRequest(appId: String?): Map<String, String>? = emptyMap()

    @JvmStatic
    fun setUserId(userId: String?, appId: String?) {
    }

    @JvmStatic
    fun vid(): String? = null

    @JvmStatic
    fun registerOutgoingUrlRequest(url: String) {
    }

    @JvmStatic
    fun setupWebView(webView: WebView, webViewClient: WebViewClient?) {
        if (webViewClient != null) {
            webView.webViewClient = webViewClient
        }
    }

    @JvmStatic
    fun isRequestBlockedError(response: String): Boolean = false

    /**
     * Returns whether the SDK took over a blocked response; the stand-in never does, so the
     * callback is not called.
     */
    @JvmStatic
    fun handleResponse(response: String, appId: String?, callback: (String) -> Unit): Boolean = false

    @JvmStatic
    fun blockedErrorBody(): String = ""
}
