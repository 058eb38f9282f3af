/*
 * Opens mailto: URLs in an email app. isMatched checks the prefix, ignoring case. intercept builds
 * an ACTION_SENDTO intent from the whole URL and starts it only when the package manager resolves
 * an activity for it. Otherwise it shows a no-email-setup toast, but only if the activity
 * implements BaseActivityInterface.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriMailStrategy : IUriStrategy {

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            activity?.apply {
                // Without a package manager, nothing is launched.
                if (packageManager == null) return@apply
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    // runCatching drops any failure from the string lookup or the toast, so a
                    // missing email app never turns into a false result.
                    runCatching {
                        (this as? BaseActivityInterface)?.showToastMessage(
                            getString(R.string.ids_msg_device_not_setup_for_email)
                        )
                    }
                }
            }
            // True is returned whenever no exception escapes, including when activity is null or
            // nothing could handle the intent.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if(url == null) return false
        try {
            return if (url.startsWith(prefix = "mailto:", ignoreCase = true)) {
                true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
