/*
 * Watches for the Boleto return URL. When its resultCode query parameter reports a cancellation, a
 * checkout screen moves to its order details.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriBoletoStrategy : IUriStrategy {
  companion object {
    /**
     * Query key, and the exact case-sensitive value that triggers the navigation.
     */
    private val RESULT_CODE = Pair("resultCode", "CANCELLED")
  }

  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      if (url?.contains("/adyen_boleto", ignoreCase = true) == true) {
        return true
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
      // ".../adyen_boleto?resultCode=CANCELLED" navigates, while "resultCode=cancelled" or a
      // missing parameter does nothing. In both cases the URL is consumed with true. A
      // non-hierarchical URI makes getQueryParameter throw, which ends in false.
      url?.let { Uri.parse(it) }
        ?.getQueryParameter(RESULT_CODE.first)
        ?.takeIf { RESULT_CODE.second == it }
        ?.also {
          (activity as? WebViewCheckoutActivity)?.navigateToOrderDetails(url)
        }
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }
}
