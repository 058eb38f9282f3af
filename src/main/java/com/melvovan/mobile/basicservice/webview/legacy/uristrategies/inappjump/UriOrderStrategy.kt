/*
 * Sends order-history and order-summary links to native order screens. isMatched compares the
 * lowercased URL path exactly against a fixed list. intercept needs a non-null URL and refreshes
 * the cart count first. It then opens either the detail of the order named by the "on" query
 * parameter, or the order history through the login service.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.java.KoinJavaComponent
import java.util.Locale

class UriOrderStrategy : IUriStrategy {

    companion object {
        /**
         * Entries are exact paths, so "/myaccount/orders/123" does not match, and the
         * trailing-slash form is listed separately.
         */
        private val ORDER_PATHS = arrayOf(
            "/myaccount/orderhistory",
            "/myaccount/orders",
            "/myaccount/orders/",
            "/myaccount/ordersummary"
        )
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val uri = url?.let { Uri.parse(it) }
            val path = uri?.path?.lowercase(Locale.US) ?: ""
            return ORDER_PATHS.contains(path)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
            return false
        }
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // A null URL throws here and is caught, so intercept returns false.
            val uri = Uri.parse(url!!)
            if (activity != null) {
                uiAction?.updateCartCount()
                val orderNumber = uri.getQueryParameter("on")
                // Only the parameter's presence is checked, so an empty "on=" value still opens
                // the detail screen.
                if (orderNumber != null) {
                    val intent = KoinJavaComponent.get<MyAccountService>(MyAccountService::class.java)
                        .provideOrderDetailIntent(
                            activity,
                            "FROM_WEB"
                        )!!
                    intent.putExtra("orderNumber", orderNumber)
                    activity.startActivity(intent)
                    // The current activity is closed after the order detail starts, unlike in the
                    // history branch.
                    activity.finish()
                } else {
                    val intent = KoinJavaComponent.get<MyAccountService>(MyAccountService::class.java)
                        .provideOrderHistoryIntent(activity)
                    KoinJavaComponent.get<LoginService>(LoginService::class.java).launchSecureActivity(activity, intent)
                }
            }

            // Also returns true when activity is null, in which case nothing is opened.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
            return false
        }
    }
}
