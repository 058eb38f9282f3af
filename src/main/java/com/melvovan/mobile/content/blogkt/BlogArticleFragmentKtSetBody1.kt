/*
 * Handles link taps in the blog WebView: dispatch URLs load normally, others try the deep-link
 * router, and the rest are blocked.
 */
package com.melvovan.mobile.content.blogkt

import android.net.Uri
import android.webkit.WebView
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import timber.log.Timber

class BlogArticleFragmentKtSetBody1(private val kt: BlogArticleFragmentKt) : WebViewWithTrackingClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        Timber.i("blog url: %s", url)

        // When the fragment is detached, every URL is blocked before its activity is touched.
        if (!kt.isAdded) {
            return true
        }
        if (kt.baseActivity != null && url != null) {
            // Bridge dispatch messages are left to the WebView itself
            if (url.contains("bytedance://dispatch_message/")) {
                return false
            } else if (DeepLinkRouter.startActivityByUri(kt.baseActivity, url)) {
                return true
            }
        }
        // Null, unrouted or activity-less URLs are all consumed here.
        return true
    }
}
