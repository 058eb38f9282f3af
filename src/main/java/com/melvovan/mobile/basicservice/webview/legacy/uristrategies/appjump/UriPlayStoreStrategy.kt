package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.Utils

class UriPlayStoreStrategy : IUriStrategy {

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (url == null) return true
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.let {
                try {
                    it.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // ActivityNotFoundException is caught here, so it never reaches the outer
                    // handler that would return false.
                    Utils.showToastMessage(it, url)
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
        return true
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            if (url == null) return false
            return if (url.startsWith("market://details?id=", ignoreCase = true)) {
                true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump")
            return false
        }
    }
}
