/*
 * Extends WebViewClient for the next-order info card, which bindData installs through FullStory's
 * setWebViewClient. Its only override reports the page finish to New Relic, then does its own
 * work.
 */
package com.melvovan.mobile.product.pdp.helper

import android.webkit.WebView
import android.webkit.WebViewClient

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.DialogPdpNextSubscriptionOrderInfoBinding
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

// Relayouts the dialog once the web content has loaded
internal class OrderInfoWebViewClient(
    private val orderInfoBinding: DialogPdpNextSubscriptionOrderInfoBinding
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // This call sits outside the try, so New Relic hears of every page finish before the
        // relayout runs.
        WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url)
        try {
            super.onPageFinished(view, url)
            orderInfoBinding.root.requestLayout()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageFinished", e, "Product")
        }
    }

}
