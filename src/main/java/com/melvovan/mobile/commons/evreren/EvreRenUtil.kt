package com.melvovan.mobile.commons.evreren

import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.config.CommonsConfigs
import com.evreren.mobile_sdk.EvreRen
import timber.log.Timber

/**
 * Description:
 * Encapsulates the use of the Evreren SDK
 */
class EvreRenUtil {
    companion object {
        /**
         * Get Evreren Http Headers
         */
        fun httpHeaders(): Map<String, String>? = try {
            // Passing null requests headers not tied to a specific URL.
            val headers = EvreRen.headersForURLRequest(null)
            // A null result from the SDK becomes an empty map, so callers get null only when an
            // exception was caught.
            headers.takeIf {
                headers != null
            } ?: mutableMapOf()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("httpHeaders", e, "Commons")
            null
        }

        /**
         * Turn on Account Defender
         */
        fun enableAccountDefender(userId: String?) {
            try {
                // The inner catch takes every Throwable, including Errors, and only logs its
                // message, so the outer Exception handler is reached only if logging itself
                // throws.
                try {
                    EvreRen.setUserId(userId, null)
                } catch (t: Throwable) {
                    Timber.e("Enable Account Defender error: ${t.message}")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("enableAccountDefender", e, "Commons")
            }
        }

        /**
         * Gets the Evreren unique id
         */
        fun getDeviceId(): String? = try {
            EvreRen.vid()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeviceId", e, "Commons")
            null
        }

        /**
         * Report Evreren url requests
         */
        fun registerOutgoingUrlRequest(url: String) {
            try {
                // Same two-level handling as enableAccountDefender: SDK throwables are logged, and
                // only logging failures reach HandleExceptionUtils.
                try {
                    EvreRen.registerOutgoingUrlRequest(url)
                } catch (t: Throwable) {
                    Timber.e("registerOutgoingUrlRequest error: ${t.message}")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("registerOutgoingUrlRequest", e, "Commons")
            }
        }

        fun setupWebView(webView: WebView, webViewClient: WebViewClient?) {
            try {
                // The SDK takes over the WebView only when both EvreRen and hybrid mode are
                // enabled; otherwise a non-null client goes to FullStory, and a null client leaves
                // the WebView unchanged.
                if (CommonsConfigs.isEvreRenEnabled() && CommonsConfigs.isPXEnableHybrid()) {
                    EvreRen.setupWebView(webView, webViewClient)
                } else {
                    webViewClient?.let {
                        FS.setWebViewClient(webView, webViewClient)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setupWebView", e, "Commons")
            }
        }
    }
}
