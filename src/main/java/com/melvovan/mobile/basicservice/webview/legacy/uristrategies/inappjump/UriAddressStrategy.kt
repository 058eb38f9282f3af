/*
 * Sends URLs that contain "users/address" to the native address book screen. isMatched does a
 * case-insensitive substring test. intercept builds an intent for the activity class that
 * CheckoutService supplies and hands it to LoginService to launch as a secure activity. The result
 * is false only when building or launching throws; a null activity still yields true.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginService
import org.koin.java.KoinJavaComponent.get

class UriAddressStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (activity != null) {
            try {
                val intent = Intent(
                    activity,
                    get(CheckoutService::class.java).getAddressBookActivityClass()
                )
                // The address book is marked as opened from the me page and as the shipping list
                // rather than billing addresses.
                intent.putExtra("IS_FROM_ME_PAGE", true)
                intent.putExtra("IS_BILLING_ADDRESS_PAGE", false)
                get(LoginService::class.java)
                    .launchSecureActivity(activity, intent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
                return false
            }
        }
        // Reached both after a launch and when activity is null, so a null activity reports the
        // URL as handled with no navigation.
        return true
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            url?.contains("users/address", true) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
