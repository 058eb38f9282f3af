/*
 * Opens the native chatbot for help-chat pages. isMatched accepts a URL whose lowercased path
 * exactly equals an entry in CHAT_BOT_PATHS. It also accepts any URL containing "/css/contact"
 * whose "intent" query parameter is non-blank. intercept passes that parameter, which may be null,
 * to MyAccountService.launchChatbot with the activity. The result is true unless the launch
 * throws, including when activity is null.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.service.MyAccountService
import org.koin.java.KoinJavaComponent
import java.util.Locale

class UriChatBotStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        activity?.let {
            try {
                val uri: Uri? = url?.let { Uri.parse(it) }
                // This is null when url is null or the query has no "intent" parameter, and it is
                // forwarded unchanged.
                val intent = uri?.getQueryParameter("intent")
                KoinJavaComponent.get(MyAccountService::class.java).launchChatbot(it, intent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
                return false
            }
        }
        // A null activity skips the launch yet still reports the URL as handled.
        return true
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            url?.let {
                val uri = Uri.parse(it)
                uri?.let { uriObj ->
                    val path = uriObj.path?.lowercase(Locale.US) ?: ""
                    if (CHAT_BOT_PATHS.contains(path)) {
                        return true
                    }
                    return it.contains("/css/contact") && uri.getQueryParameter("intent").isNotNullOrBlank()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
        }
        return false
    }

    companion object {
        /**
         * These entries are lowercase so they compare with paths lowercased under Locale.US,
         * independent of the device locale.
         */
        private val CHAT_BOT_PATHS = arrayOf(
            "/help/chat",
            "/info/chat"
        )
    }
}
