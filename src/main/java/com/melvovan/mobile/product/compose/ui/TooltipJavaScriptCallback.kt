/*
 * Receives tooltip JSON from page script through a JavaScript bridge, parses it with Gson into
 * TooltipData and forwards the result to onShowTooltip.
 */
package com.melvovan.mobile.product.compose.ui

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson

class TooltipJavaScriptCallback(
    val context: Context,
    val onShowTooltip: (TooltipData) -> Unit = {}
) {
    @JavascriptInterface
    fun showTooltip(data: String? = null) {
        // A null argument does nothing.
        data?.let {
            // Malformed JSON from the page is ignored instead of crashing the bridge
            val tooltipData = runCatching {
                Gson().fromJson(data, TooltipData::class.java)
            }.getOrNull()
            // The callback is skipped when parsing fails or yields null.
            tooltipData?.let {
                onShowTooltip(tooltipData)
            }
        }
    }
}
