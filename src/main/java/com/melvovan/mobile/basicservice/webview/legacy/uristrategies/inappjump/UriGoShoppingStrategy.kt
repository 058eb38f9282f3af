/*
 * Sends start-shopping links to the recommendations screen. isMatched checks the URL for
 * "/startshopping", and intercept calls goToRecommendations on the activity when it implements
 * BaseActivityInterface.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

/**
 * Handles start-shopping links by opening the recommendations.
 */
class UriGoShoppingStrategy : IUriStrategy {

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            (activity as? BaseActivityInterface)?.goToRecommendations()
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return if (url == null) {
            false
        } else {
            return try {
                url.contains("/startshopping", true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isMatched", e,
                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
                false
            }

        }
    }
}
