package com.melvovan.mobile.product.plp.view

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

import org.json.JSONObject

/**
 * Receives the height of the web container reported from the page's JavaScript.
 *
 * The height is read from the CONTAINER_CLIENT_HEIGHT property of the JSON sent by the page.
 */
class ComposeWebViewInterface(
    private val contentHeightUpdated: (Int) -> Unit = {},
) {
    companion object {
        /**
         * The page reaches this object as Android.updateNativeElementHeight(...).
         */
        const val COMPOSABLE_WEB_VIEW_OBJECT = "Android"

        const val CONTAINER_CLIENT_HEIGHT = "containerClientHeight"
    }

    /*
    *  Called from JavaScript by this name
    */
    @JavascriptInterface
    fun updateNativeElementHeight(data: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the callback
        // is posted to the main thread before it touches UI state.
        Handler(Looper.getMainLooper()).post {
            // Malformed JSON, a missing key or a non-integer value throws here; it is logged
            // rather than crashing the app.
            runCatching {
                val containerClientHeight = JSONObject(data).getInt(CONTAINER_CLIENT_HEIGHT)
                contentHeightUpdated(containerClientHeight)
            }.onFailure { t ->
                if (t is Exception) {
                    // Only Exceptions are reported; Errors are logged below.
                    NonBusinessUtils.handleException(t)
                }
                Utils.setLog(
                    javaClass.simpleName,
                    "updateNativeElementHeight",
                    t.message
                )
            }
        }
    }
}
