/*
 * Matches urls that contain melvovan-rewards, except a login page opened while the url reported by
 * uiAction contains melvovan-rewards. intercept never handles a url, and exceptions are logged and
 * give false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriRewardsRelatedStrategy : IUriStrategy {
    companion object {
        val needHandledUrls: List<String> = listOf(
            "melvovan-rewards"
        )
    }

    override fun isMatched(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            val preUrl = uiAction?.getUrl()

            // A login page opened from a rewards page is not matched.
            val loginCondition = url?.contains("account/login") ?: false && (preUrl?.contains("melvovan-rewards") ?: false)
            // Elvis binds tighter than && in loginCondition, so each side defaults to false on
            // null. Example: a url containing account/login, with a current url containing
            // melvovan-rewards, makes the method return false.
            if (loginCondition) {
                return false
            }
            return needHandledUrls.any { url?.contains("melvovan-rewards") ?: false }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

    override fun intercept(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        return false
    }
}
