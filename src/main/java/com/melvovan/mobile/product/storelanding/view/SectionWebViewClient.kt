/*
 * Keeps a section's WebView from following links: a request with a URL opens through
 * StoreLandingUriHandler, and none loads in the view.
 */
package com.melvovan.mobile.product.storelanding.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.melvovan.mobile.product.storelanding.StoreLandingUriHandler

class SectionWebViewClient : ComposableWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return true
        view?.let { StoreLandingUriHandler(it.context).openUri(url) }
        return true
    }
}
