/*
 * Sends pages on the listed payment hosts to the system browser after the user agrees in a
 * leave-the-app dialog. isMatched filters by host, with an exemption for PayCo shown in the web
 * view. intercept only opens the dialog. The real redirect happens later in the second-button
 * callback, which also moves a checkout screen to order details and logs the redirect.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isHostKcpUrlInWebview
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

class UriBrowserPayStrategy : IUriStrategy {
  companion object {
    private val PAYMENT_URLS = arrayOf("api.kcp.co.kr", "payco.com", "m.pay.naver.com", "nid.naver.com")
  }

  override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      // If the activity is a WebView2Activity set to show PayCo in the web view and the payment
      // type is exactly "Adyen_PayCo", nothing matches. The page then stays in the web view.
      val paymentType = activity?.intent?.getStringExtra("paymentType")
      if ((activity as? WebView2Activity)?.showPaycoInWebView == true && paymentType == "Adyen_PayCo") {
        return false
      }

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

  override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
    try {
      // When isHostKcpUrlInWebview() is true, the URL is not consumed and no dialog appears.
      if (isHostKcpUrlInWebview()) {
        return false
      }
      (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(url, null, object :
          OnDialogAction {
        // These callbacks run after intercept has returned, so each has its own try block. The
        // first button only closes the dialog and leaves the user on the current page.
        override fun onButton1(dialogFragment: DialogFragment) {
          try {
            dialogFragment.dismiss()
          } catch (e: Exception) {
            HandleExceptionUtils.handleException(
              "onButton1", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
            )
          }
        }

        // Closes the dialog, moves a checkout activity to order details, then opens the URL
        // externally. The redirect is logged with "redirect_to" set to "system_browser".
        override fun onButton2(dialogFragment: DialogFragment) {
          try {
            dialogFragment.dismiss()
            (activity as? WebViewCheckoutActivity)?.navigateToOrderDetails(url)
            NavigationUtil.openUrlInBrowser(activity, url)

            val bundle = Bundle().apply {
              putString("payment_method", activity?.intent?.getStringExtra("paymentType"))
              putString("container", activity?.javaClass?.simpleName)
              putString("initial_url", activity?.intent?.getStringExtra("url"))
              putString("navigate_to", url)
              putString("redirect_to", "system_browser")
              putString("from", activity?.intent?.getStringExtra("from"))
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
              AnalyticsEvent.Builder().asName("checkout_payment_ui_redirect").withBundle(bundle).build()
            )
          } catch (e: Exception) {
            HandleExceptionUtils.handleException(
              "onButton2", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
            )
          }
        }

        override fun onButton3(dialogFragment: DialogFragment) {
        }
      })
      // Returns true once the dialog is requested. This includes the case where the activity is
      // not a BaseActivityInterface and nothing is shown.
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump"
      )
      return false
    }
  }
}
