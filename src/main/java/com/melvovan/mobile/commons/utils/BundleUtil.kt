package com.melvovan.mobile.commons.utils

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Turns a tracking Bundle into the flat attribute map New Relic records.
 */
object BundleUtil {

    /**
     * Copies every entry of [bundle] into a new map whose keys carry [prefix] (e.g. "ih_" +
     * "screen_name"). Null values are dropped; strings, numbers and booleans are kept as they are,
     * since New Relic accepts only those, and any other value is sent as its string form.
     * Returns null when [bundle] is null or reading it fails.
     */
    @Suppress("DEPRECATION")
    fun extractMapFromBundle(bundle: Bundle?, prefix: String): HashMap<String, Any>? {
        return try {
            bundle?.let {
                val result = HashMap<String, Any>()
                for (key in it.keySet()) {
                    when (val value = it.get(key)) {
                        null -> Unit
                        is String, is Number, is Boolean -> result[prefix + key] = value
                        else -> result[prefix + key] = value.toString()
                    }
                }
                result
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractMapFromBundle", e, "Commons")
            null
        }
    }
}
