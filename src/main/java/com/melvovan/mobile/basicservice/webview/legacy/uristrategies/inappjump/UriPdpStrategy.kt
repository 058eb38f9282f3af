/*
 * Matches urls containing melvovan.productdetails/ in any case, and on intercept opens product
 * info for the url's last path segment. intercept returns true once parsing succeeds, even with no
 * last segment or when the activity is not a BaseActivityInterface. A null url makes the !! throw,
 * which is logged and gives false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriPdpStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val uri = Uri.parse(url!!)
            // Example: a url ending in melvovan.productdetails/12345 gives the product id 12345.
            val productId = uri.lastPathSegment
            if (productId != null && activity is BaseActivityInterface) {
                activity.goToProductInfo(productId)
            }
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

    override fun isMatched(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            return url != null && url.contains("melvovan.productdetails/", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

}
