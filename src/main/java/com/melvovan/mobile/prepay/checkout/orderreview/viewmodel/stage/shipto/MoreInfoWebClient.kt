/*
 * A WebView client that measures the loaded page and keeps navigation inside the app. When a page
 * finishes, it reads the document's scroll height, converts it to pixels in a caller-owned Compose
 * state and sets a finished flag. It never follows links: each URL goes to the drawer's action
 * handler as a request to show an open-browser dialog.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import timber.log.Timber

internal class MoreInfoWebClient(
    private val density: Float,
    private val contentHeightState: MutableFloatState,
    private val isTimerFinishedState: MutableState<Boolean>,
    private val drawer: ShippingMethodListDrawerR
): WebViewWithTrackingClient() {

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        try {
            super.onPageFinished(view, url)
            // The result arrives asynchronously as a JSON string, so quotes are stripped and a
            // null or non-numeric result becomes 0. For example, "640" at density 2.5 gives 1600f.
            view.evaluateJavascript("document.documentElement.scrollHeight") { scrollHeightString ->
                try {
                    val scrollHeightNumber = scrollHeightString?.replace("\"", "")?.toIntOrNull() ?: 0
                    contentHeightState.floatValue = scrollHeightNumber * density
                    // The flag is set even when the height fell back to 0.
                    isTimerFinishedState.value = true
                    Timber.tag("Webview").i("onPageFinished scrollHeight: ${contentHeightState.floatValue}")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPageFinished\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageFinished", e, "Checkout")
        }
    }
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        try {
            Timber.i("WebViewWithTrackingClient url: %s", url)
            url?.let {
                drawer.checkoutActionHandler?.dispatch(CheckoutAction.ShowOpenBrowserDialog(it))
            }
            // True keeps the WebView on its page, even for a null URL or a missing handler. False
            // is returned only if logging or dispatch threw.
            return true
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Checkout")
        }
        return false
    }
}
