/*
 * Hands links on storefront hosts to the deep-link router. isMatched selects hosts containing
 * "storefront" in any case, except the two listed in EXCEPT_MELVOVAN_HOSTS. intercept routes the
 * parsed URI through a new LinkRouter with DefaultHandlers.WEB.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

/**
 * Routes links on the app's own hosts (except a few) through the deep link router.
 */
class UriDeepLinkStrategy : IUriStrategy {

    companion object {
        /**
         * Compared by exact string equality against the parsed host, before the storefront check.
         */
        private val EXCEPT_MELVOVAN_HOSTS = arrayOf(
                "information.storefront.example",
                "storefront.payments.example"
        )
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            val uri = Uri.parse(url!!)
            // With no activity the link is still reported as handled (true), but nothing is
            // routed. A null url throws at the !! and yields false.
            if (activity != null) {
                LinkRouter().route(uri, activity, DefaultHandlers.WEB)
            }
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            val host = if (url == null) "" else Uri.parse(url).host ?: ""
            if (EXCEPT_MELVOVAN_HOSTS.contains(host)) {
                false
            } else host == "storefront.page.example" || host.contains("storefront", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
