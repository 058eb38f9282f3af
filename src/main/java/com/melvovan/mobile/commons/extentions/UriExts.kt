/*
 * Splits every value of a possibly repeated query parameter on a separator and keeps the non-blank
 * pieces.
 */
package com.melvovan.mobile.commons.extentions

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils

fun Uri.getStringParametersByKey(key: String?, comma: String): List<String>? {
    return try {
        // Example: "?id=a,b&id=,c" with comma "," gives [a, b, c]; a failure returns null.
        getQueryParameters(key)?.filterNotNull()?.flatMap { it.split(comma) }?.filter { it.isNotBlank() }
            ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStringParametersByKey", e, "Commons")
        null
    }
}
