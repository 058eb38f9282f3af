/*
 * Recognises one fixed authorisation URL and reports it as handled without doing anything.
 * isMatched is a case-sensitive substring test, so the text may appear anywhere in the URL,
 * including inside another URL's query.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

/**
 * Just ignore this login webpage
 */
class UriChatBotAdaStrategy: IUriStrategy {

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            url != null && url.contains("https://support-bot.example/api/oauth/App_Auth")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        // No navigation or other action happens here.
        return true
    }
}
