/*
 * Renders an HTML string in a WebView with JavaScript enabled and swaps in a client that keeps
 * taps from navigating the view. The loadData overloads use the mobile site as base URL and hand
 * tapped URLs to the host activity, and one of them also reports load errors to a callback.
 * enableWebView instead resizes the view to its content, using heights that page script sends
 * through the "Android" bridge or that are read from the body when loading finishes.
 */
package com.melvovan.mobile.product.ext

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fullstory.FS
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.plp.view.ComposeWebViewInterface
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

/** Loads the HTML against the mobile site URL and calls [onReceivedError] when loading fails. */
fun WebView.loadData(content: String, onReceivedError: (() -> Unit)) {
    settings.javaScriptEnabled = true
    val mobileWebUrl = Paths.getMobileWebUrl()
    FS.trackWebView(this)
    // Relative links and resources resolve against the mobile site URL.
    loadDataWithBaseURL(mobileWebUrl, content, "text/html", "utf-8", null)
    FS.setWebViewClient(this, object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // Runs for each error reported to this client, so it can fire more than once per load.
            onReceivedError()
        }

        // Returning true blocks navigation. The URL, or an empty string if there is none, goes to
        // the host activity, and it is dropped when the context isn't a BaseActivityInterface.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            (context as? BaseActivityInterface)?.handlePageInfoIntent(
                null,
                null,
                request?.url?.toString() ?: ""
            )
            return true
        }
    })
}

fun WebView.loadData(content: String) {
    settings.javaScriptEnabled = true
    val mobileWebUrl = Paths.getMobileWebUrl()
    FS.trackWebView(this)
    loadDataWithBaseURL(mobileWebUrl, content, "text/html", "utf-8", null)
    FS.setWebViewClient(this, object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            (context as? BaseActivityInterface)?.handlePageInfoIntent(
                null,
                null,
                request?.url?.toString() ?: ""
            )
            return true
        }
    })
}


/** 自适应高度 */
fun WebView.enableWebView(content: String) {

    this.settings.javaScriptEnabled = true
    // Captured because, inside the client object below, this means the WebViewClient.
    var webView = this

    this.addJavascriptInterface(ComposeWebViewInterface { height ->
        runCatching {
            val layoutParams = webView.layoutParams
            // Scales by screen density and adds 0.5 before truncating so the result rounds, e.g.
            // 101 at density 2.5 gives 252.5 + 0.5 = 253.
            layoutParams.height = (height * webView.context.resources.displayMetrics.density + 0.5f).toInt()
            webView.layoutParams = layoutParams
        }.onFailure { e ->
            if (e is Exception) {
                NonBusinessUtils.handleException(e)
            }
            Utils.setLog(webView.javaClass.simpleName, "enableWebView", e.message)
        }
    }, "Android")
    FS.setWebViewClient(this, object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            // Navigation inside this content is swallowed
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url)

            super.onPageFinished(view, url)

            // The result is a string such as "480"; a null or non-numeric one throws and is logged
            // below instead of resizing.
            view?.evaluateJavascript("document.body.scrollHeight;") { rawHeight ->
                runCatching {
                    val density = webView.context.resources.displayMetrics.density
                    webView.layoutParams.height = (rawHeight!!.toInt() * density + 0.5f).toInt()
                    view.layoutParams = webView.layoutParams
                }.onFailure { e ->
                    if (e is Exception) {
                        NonBusinessUtils.handleException(e)
                    }
                    Utils.setLog(javaClass.simpleName, "enableWebView", e.message)
                }
            }

        }


    })
    FS.trackWebView(this)

    // A null base URL gives relative links nothing to resolve against, unlike loadData.
    this.loadDataWithBaseURL(
        null, content, "text/html", "utf-8", null
    )
}
