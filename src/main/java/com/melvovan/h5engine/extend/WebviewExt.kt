/*
 * Extensions that queue WebView work with post so it runs on the view's thread; URL loads first
 * notify New Relic and FullStory.
 */
package com.melvovan.h5engine.extend

import android.webkit.WebView

import com.fullstory.FS
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

fun WebView.postLoadUrl(url: String) {
    post {
        WebViewInstrumentationCallbacks.loadUrlCalled(this)
        FS.trackWebView(this)
        loadUrl(url)
    }
}

fun WebView.postEvaluateJavaScript(js: String) {
    post {
        evaluateJavascript(js) {}
    }
}
