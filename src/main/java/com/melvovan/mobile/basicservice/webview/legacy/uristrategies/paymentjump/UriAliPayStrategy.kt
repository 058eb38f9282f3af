/*
 * Handles AliPay-style payment URLs by closing the web view screen, opening order history and
 * handing the URL to the external browser. It then tracks and logs the redirect. intercept does
 * the whole sequence in one call and returns false if any step throws.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.track.trackUpdatePaymentForAlipay

class UriAliPayStrategy : IUriStrategy {
  companion object {
    private val PAYMENT_URLS = arrayOf("#melvovan.alipay", "alipay", "tenpay")
  }

  /**
   * Matches by substring of the whole URL, case-insensitive. "#melvovan.alipay" also contains
   * "alipay", so the broader entry already covers it.
   */
  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      for (PAYMENT_URL in PAYMENT_URLS) {
        if (url?.contains(PAYMENT_URL, ignoreCase = true) == true) {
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
      // Steps run in order inside one try block. An exception partway leaves the earlier steps
      // done and skips everything after it, including the analytics. finish() only asks the
      // activity to close, so its intent is still readable for the bundle below.
      uiAction?.updateCartCount()
      activity?.finish()
      (activity as? BaseActivityInterface)?.launchOrderHistory()
      NavigationUtil.openUrlInBrowser(activity, url)
      trackUpdatePaymentForAlipay(url)

      // Absent intent extras are stored as null. "navigate_to" is the intercepted URL, and
      // "redirect_to" is fixed for this strategy.
      val bundle = Bundle().apply {
        putString("payment_method", activity?.intent?.getStringExtra("paymentType"))
        putString("container", activity?.javaClass?.simpleName)
        putString("initial_url", activity?.intent?.getStringExtra("url"))
        putString("navigate_to", url)
        putString("redirect_to", "alipay")
        putString("from", activity?.intent?.getStringExtra("from"))
      }
      AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect").withBundle(bundle).build()
      )
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }
}
