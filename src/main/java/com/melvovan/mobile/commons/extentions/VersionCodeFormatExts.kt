package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils

fun String.formatSmrVersionCode(): String? {
    val parts = try {
        split(".")
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("formatSmrVersionCode", ex, "Commons")
        return null
    }
    // Keeps only the numeric parts; falls back to the original string on failure
    return try {
        // Parts that are not integers are dropped, so "1.2.x" becomes "1.2" and leading zeros
        // vanish, as in "01" becoming "1".
        val formattedParts = parts.mapNotNull { it.toIntOrNull() }
        formattedParts.joinToString(".")
    } catch (ex: Exception) {
        this
    }
}
