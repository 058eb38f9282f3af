/*
 * Sends URLs that begin with a listed external website prefix to the browser without asking the
 * user. isMatched compares the URL, ignoring case, against the url of each
 * Paths.TrustedExternalWebsiteUrl entry. intercept then hands the URL to
 * NavigationUtil.openUrlInBrowser.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class UriExternalNoPromptStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // The URL counts as handled once this call returns. Any exception is passed to
            // HandleExceptionUtils and yields false.
            NavigationUtil.openUrlInBrowser(activity, url)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (url == null) return false
        try {
            for (trustedUrl in Paths.TrustedExternalWebsiteUrl.values()) {
                // This is a case-insensitive prefix match, so any path under a listed url matches,
                // and the first matching entry ends the loop.
                if (url.startsWith(prefix = trustedUrl.url, ignoreCase = true)) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
