/*
 * Sends link navigations inside a section WebView to the `onClick` callback instead of letting the
 * page load them.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.melvovan.mobile.product.storelanding.view.ComposableWebViewClient

internal class SectionWebViewClient(
    val onClick: (Uri) -> Unit
) : ComposableWebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url?.let { uri ->
            view?.let {
                onClick(uri)
            }
        }
        // It returns true even when the request or URL is null, so the WebView never navigates on
        // its own. The callback runs only when both the view and the URL are present.
        return true
    }
}
