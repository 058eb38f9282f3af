/*
 * Matches hosts containing the domain from getKcpDomain() or "yoomoney.ru". KCP pages are left to
 * load. Other matched URLs go to the web view interface's KCP redirect handler.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.getKcpDomain

class UriKcpPayStrategy : IUriStrategy {
  companion object {
    /**
     * getKcpDomain() is read once, when the companion object is initialised. isMatched keeps that
     * value for the life of the process, while intercept asks again on each call.
     */
    private val PAYMENT_URLS = arrayOf(getKcpDomain(), "yoomoney.ru")
  }

  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      val uri = url?.let { Uri.parse(it) }
      for (PAYMENT_URL in PAYMENT_URLS) {
        // A null domain makes !! throw, which the catch turns into false.
        if (uri?.host?.contains(PAYMENT_URL!!, ignoreCase = true) == true) {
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

  override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      // A matched host that does not contain the current KCP domain is handed to
      // handleKcpPaymentRedirect and consumed. A null uiAction skips the handler but still returns
      // true.
      if (url?.let { Uri.parse(it) }?.host?.contains(getKcpDomain()!!, ignoreCase = true) == true) {
        return false
      }
      uiAction?.handleKcpPaymentRedirect(url)
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }
}
