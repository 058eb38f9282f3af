/*
 * Recognises the listed payment hosts by a case-insensitive substring test on the parsed host, but
 * its intercept never consumes them.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriGrabPayStrategy : IUriStrategy {
  companion object {
    /**
     * Host-substring match, so "garvatro.com" also matches hosts such as "pay.garvatro.com".
     */
    private val PAYMENT_URLS = arrayOf("grab.com", "tamara.co", "garvatro.com")
  }

  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      val uri = url?.let { Uri.parse(it) }
      for (PAYMENT_URL in PAYMENT_URLS) {
        if (uri?.host?.contains(PAYMENT_URL, ignoreCase = true) == true) {
          return true
        }
      }
      return false
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }

  // Matched URLs are not intercepted; the web view keeps loading them.
  override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    return false
  }
}
