/*
 * Builds an Intent that opens this WebView2Activity subclass with a URL and a title. It also sets
 * three fixed boolean extras under literal string keys. If building the Intent throws, the
 * exception is reported under "Checkout" and null is returned, so callers must handle a null
 * Intent.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity

class BindingPaymentActivity : WebView2Activity() {
    companion object {
        fun newIntent(context: Context, title: String, url: String): Intent? {
            try {
                val intent = Intent(context, BindingPaymentActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                // These keys are plain strings, so the code reading them must use the same
                // spelling.
                intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
                intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                intent.putExtra("isCheckoutUrl", false)
                return intent
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
            }
            return null
        }
    }
}
