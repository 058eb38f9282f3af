/*
 * Turns an event name and a loosely typed parameter map into an AnalyticsEvent for the chatbot
 * tracking providers, copying each value into an Android Bundle by its runtime type. Both steps
 * catch their own exceptions, report them through HandleExceptionUtils and return null instead of
 * throwing.
 */
package com.melvovan.mobile.product.chatbot

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import timber.log.Timber

internal fun buildEvent(
    name: String,
    data: Map<String, Any?>,
): AnalyticsEvent? {
    return try {
        AnalyticsEvent.Builder()
            .asName(name)
            .withBundle(data.toBundle())
            .build()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildEvent", e, "Product")
        null
    }
}

/**
 * Null values are skipped without a log line. Types with no matching put call are logged and
 * stored as their toString(), so a Short 5 arrives as the String "5".
 */
private fun Map<String, Any?>.toBundle(): Bundle? {
    return try {
        val bundle = Bundle()
        for ((key, value) in this) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> {
                    if (value != null) {
                        Timber.w("Unsupported tracking param type for %s: %s", key, value::class.java.simpleName)
                        bundle.putString(key, value.toString())
                    }
                }
            }
        }
        bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toBundle", e, "Product")
        null
    }
}
