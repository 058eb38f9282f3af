/*
 * Sends link loads inside a blog WebView to BlogUriHandler instead of letting the WebView
 * navigate. When the view or URL is missing, an IllegalStateException naming the URL is logged
 * through AnalyticsUtil. The load is still claimed in that case.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.blog.BlogUriHandler
import com.melvovan.mobile.product.storelanding.view.ComposableWebViewClient

class BlogWebViewClient : ComposableWebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        try {
            // Opening goes through BlogUriHandler, which is built from the WebView's own context.
            if (view != null && request?.url != null) {
                BlogUriHandler(view.context)
                    .openUri(request.url.toString())
            } else {
                AnalyticsUtil.getInstance().logNewRelicException(
                    IllegalStateException(
                        "WebView open url error:  " +
                                (request?.url ?: null)
                    )
                )
            }
            // Returning true stops the WebView from loading the URL itself, in both the handled
            // branch and the logged branch.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Product")
            // If handling throws, false lets the WebView load the URL normally.
            return false
        }
    }
}
