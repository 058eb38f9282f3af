/*
 * Extracts a numeric price from a formatted string and reports the strings it cannot handle.
 * removeCurrencySymbol keeps only the runs of digits, getDoublePrice converts them to a Double,
 * and logIllegalPrice sends the raw input as a "convert price failed" event.
 */
package com.melvovan.mobile.commons.extentions

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.regex.Pattern

fun String.removeCurrencySymbol(): String? {
    try {
        return try {
            val priceRegex = "([0-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])"
            val pattern = Pattern.compile(priceRegex).matcher(this)
            val stringBuilder = StringBuilder()
            // All matches are joined, so "$1,299.99" yields "1" and "299.99", giving "1299.99".
            // Input with no digits gives "", which fails the parse below and becomes "0.0".
            while (pattern.find()) {
                stringBuilder.append(pattern.group())
            }
            val result = stringBuilder.toString()
            val resultDouble = result.toDoubleOrNull()
            if (resultDouble == null) {
                "0.0"
            } else result
        } catch (e: Throwable) {
            // Only exceptions during matching are logged here, and an unparsable result returns
            // "0.0" without logging.
            logIllegalPrice(this)
            "0.0"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeCurrencySymbol", e, "Commons")
        return null
    }
}

fun logIllegalPrice(price: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("convert price failed")
                .withBundle(Bundle().apply {
                    putString("price", price)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logIllegalPrice", e, "Commons")
    }
}

fun String.getDoublePrice(): Double {
    try {
        return try {
            // Any failure, including a null from removeCurrencySymbol, becomes 0.0.
            this.removeCurrencySymbol()!!.toDouble()
        } catch (e: Exception) {
            0.0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDoublePrice", e, "Commons")
        return 0.0
    }
}
