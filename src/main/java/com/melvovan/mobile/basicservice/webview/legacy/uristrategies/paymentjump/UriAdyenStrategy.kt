/*
 * Spots URLs that mention any of a fixed list of bank identifiers. Instead of loading them, it
 * asks the hosting activity to show its leave-the-app dialog. isMatched decides whether the
 * strategy applies, and intercept acts on it. When the user clicks through the dialog, the
 * activity is finished.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.WebViewUrlHandleException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class UriAdyenStrategy : IUriStrategy {
  companion object {
    private val ADYEN_URLS = arrayOf(
      "abnamro",
      "asnbank",
      "ideal.bunq",
      "handelsbanken",
      "ideal.knab",
      "revolut",
      "rabobank",
      "regiobank",
      "triodos",
      "ideal.ing",
      "vanlanschot",
      "snsbank"
    )
  }

  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      for (ADYEN_URL in ADYEN_URLS) {
        if (url?.contains(ADYEN_URL, ignoreCase = true) == true) {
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
      // Failures while showing the dialog or registering its listener are caught here and reported
      // to analytics wrapped in WebViewUrlHandleException. The URL still counts as handled.
      var exception: Throwable? = null
      try {
        (activity as? BaseActivityInterface)?.run {
          showCustomNavigateOutOfAppDialog(url)
          setClickNavigateOutOfAppDialogListener {
            // The click runs after intercept has returned, so it needs its own try block.
            activity?.run {
              try {
                finish()
              } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                  "intercept\$lambda\$0\$0\$0", e,
                  "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
                )
              }
            }
          }
        }
      } catch (e: Throwable) {
        exception = e
      }
      exception?.run { AnalyticsUtil.getInstance().logException(WebViewUrlHandleException(this)) }
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }
}
