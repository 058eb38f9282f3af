/*
 * Strips a displayed price down to a plain numeric string, and logs an analytics event when the
 * result still cannot be parsed.
 */
package com.melvovan.mobile.product.pdp.helper

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

fun String.removeCurrencySymbol(): String? {
    return try {
        // Keeps only digits and dots, so "$1,234.50" becomes "1234.50".
        replace("[^\\d.]".toRegex(), "").let { price ->
            var result: String?
            if (price.toDoubleOrNull() == null) {
                // A second dot makes parsing fail; removing the first literal dot turns "1.234.50"
                // into "1234.50".
                result = price.replaceFirst(".", "")
                if (result.toDoubleOrNull() == null) {
                    result = null
                    logEvent(this)
                }
            } else {
                result = price
            }

            // Unparseable input falls back to "0.0" rather than null, including text with no
            // digits, which leaves an empty string.
            result ?: "0.0"
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("removeCurrencySymbol", ex, "Product")
        null
    }
}

/**
 * Sends the original unstripped text under the "price" key of a New Relic event.
 */
fun logEvent(price: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("convert price failed").withBundle(
                Bundle().apply {
                    putString("price", price)
                }
            ).build()
        )
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("logEvent", ex, "Product")
    }
}
