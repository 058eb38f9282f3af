/*
 * Decides whether a URL shown in WebView2Activity should be claimed for in-advance interception,
 * but never acts on it, since intercept returns false. isMatched runs only when the activity is a
 * WebView2Activity with mEnableInAdvanceUrlIntercept set. It reads bypass domain and path lists
 * through the companion helpers, and those helpers return an empty list when the config read
 * throws. A URL matches in either of two cases: it passes domain validation and hits neither
 * bypass list, or its host is one fixed host. Failures are logged and treated as no match.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inadvance

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.BaseJavascriptAccessor
import com.melvovan.mobile.basicservice.webview.WebNonFatalException
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getInAdvanceUrlInterceptConfig
import timber.log.Timber

class UriInAdvanceInterceptStrategy : IUriStrategy {
    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // Both lists are fetched here for logging and fetched again below, so the config is
            // read twice per call.
            Timber.d("BypassDomainList: ${getBypassDomainList()}")
            Timber.d("BypassPathList: ${getBypassPathList()}")
            try {
                // A null activity, any other activity type, or a disabled flag skips the check and
                // falls through to the false return after the inner catch.
                if (activity is WebView2Activity && activity.mEnableInAdvanceUrlIntercept) {
                    val uri = url?.let { Uri.parse(it) }
                    val host = uri?.host
                    val path = uri?.path
                    // Host and path are lowercased, but bypass entries are compared as stored. For
                    // example, host "Shop.Example.com" equals the entry "shop.example.com", and
                    // path "/Pay/Step" contains the entry "pay". A null host or path never
                    // triggers a bypass.
                    val isDefaultDomain = BaseJavascriptAccessor.validateDomainPassed(url) &&
                            !getBypassDomainList()!!.any { it == host?.lowercase() } &&
                            !getBypassPathList()!!.any { path?.lowercase()?.contains(it) == true }
                    // This exact, case-sensitive host comparison matches even when domain
                    // validation fails or a bypass entry applies.
                    val isNiceDomain = host == "nice.checkplus.co.kr"
                    val isMatched = isDefaultDomain || isNiceDomain
                    Timber.d("Url $url isMatched: $isMatched in UriInAdvanceInterceptStrategy")
                    return isMatched
                }
            } catch (t: Throwable) {
                // The inner catch takes any Throwable, not only Exception, and lets control reach
                // the false return.
                AnalyticsUtil.getInstance().logNewRelicException(WebNonFatalException(t))
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inadvance")
            return false
        }
    }

    /**
     * Matching never triggers an action here; the URL is always reported as not intercepted.
     */
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return false
    }

    companion object {
        fun getBypassDomainList(): List<String>? {
            return try {
                try {
                    // A missing "bypass_domain" key yields an empty list, which bypasses nothing.
                    getInAdvanceUrlInterceptConfig()["bypass_domain"] ?: emptyList()
                } catch (nonFatalException: Throwable) {
                    AnalyticsUtil.getInstance().logNewRelicException(WebNonFatalException(nonFatalException))
                    emptyList()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBypassDomainList", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inadvance")
                // Null is returned only when handling the inner failure itself throws an
                // Exception.
                null
            }
        }

        fun getBypassPathList(): List<String>? {
            return try {
                try {
                    getInAdvanceUrlInterceptConfig()["bypass_path"] ?: emptyList()
                } catch (nonFatalException: Throwable) {
                    AnalyticsUtil.getInstance().logNewRelicException(WebNonFatalException(nonFatalException))
                    emptyList()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBypassPathList", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inadvance")
                null
            }
        }
    }
}
