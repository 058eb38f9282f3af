/*
 * Builds a WebView that shows an HTML string with JavaScript enabled, resolved against the mobile
 * web base URL and tracked by FullStory. Links followed in the page go to the hosting activity
 * instead of loading. Any failure while building returns null.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths

/**
 * 根据给定的 content 文本创建 [WebView]
 */
fun createWebView(context: Context, content: String): WebView? {
    return try {
        WebView(context).also {
            it.settings.javaScriptEnabled = true
            val mobileWebUrl = Paths.getMobileWebUrl()
            FS.trackWebView(it)
            it.loadDataWithBaseURL(mobileWebUrl, content, "text/html", "utf-8", null)
            FS.setWebViewClient(it, object : WebViewClient() {
                // Returning true keeps the WebView from loading the URL, so the link does nothing
                // when context is not a BaseActivityInterface. If handling throws, false lets the
                // WebView load it itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return try {
                        if (context is BaseActivityInterface) {
                            context.handlePageInfoIntent(null, null, url)
                        }
                        true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Commons")
                        false
                    }
                }
            })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createWebView", e, "Commons")
        null
    }
}
