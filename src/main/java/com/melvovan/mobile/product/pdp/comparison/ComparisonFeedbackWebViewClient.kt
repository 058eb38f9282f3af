/*
 * Handles link taps inside the comparison feedback web view and decides where each one goes
 * instead of letting the WebView navigate. A URL without a host is first completed with https and
 * the www host. Links on melvovan.com or its subdomains are passed to LinkRouter with the WEB
 * default handler. Any other link opens the activity's dialog for leaving the app. Both branches
 * need the activity found from the web view's context, cast to the right type. An exception is
 * reported under "Product" and the method returns false.
 */
package com.melvovan.mobile.product.pdp.comparison

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.product.qna.findActivity

class ComparisonFeedbackWebViewClient(
    private val webView: WebView,
) : WebViewClient() {

    @Suppress("TooGenericExceptionCaught")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        try {
            // A null request returns false, so the WebView loads nothing here and falls back to
            // its own handling.
            var uri = request?.url ?: return false

            // relative links get the default host
            if (uri.host == null) {
                uri = uri.buildUpon()
                    .scheme("https")
                    .authority("www.melvovan.com")
                    .build()
            }

            val context = webView.context
            // If no activity can be found, the method returns false and the WebView loads the URL
            // itself.
            val activity = context.findActivity() ?: return false

            /**
             * melvovan.com and its subdomains are routed inside the app,
             * any other link asks before leaving the app
             */
            if (isMelvovanHost(uri.host)) {
                val fragmentActivity = activity as? FragmentActivity
                fragmentActivity?.let {
                    LinkRouter().route(
                        uri,
                        it,
                        DefaultHandlers.WEB,
                    )
                }
            } else {
                val baseActivityInterface = activity as? BaseActivityInterface
                baseActivityInterface?.showCustomNavigateOutOfAppDialog(
                    uri.toString(),
                )
            }
            // Returning true tells the WebView not to load the URL, even when the cast above
            // failed and nothing was opened.
            return true
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", t, "Product")
        }

        return false
    }

    private fun isMelvovanHost(host: String?): Boolean {
        // A null host counts as external, so such a link goes to the leave-app dialog.
        if (host == null) return false
        // The leading dot keeps hosts like "fakeiherb.com" out while accepting "de.melvovan.com".
        return host.equals("melvovan.com", ignoreCase = true) ||
            host.endsWith(".melvovan.com", ignoreCase = true)
    }
}
