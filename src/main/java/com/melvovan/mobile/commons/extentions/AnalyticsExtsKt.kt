/*
 * Strips dashes, underscores and whitespace from a string and turns null into an empty string, so
 * "add-to cart" gives "addtocart".
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils

fun String?.removeDash(): String? {
    try {
        return this?.replace("[-_\\s]".toRegex(), "")
            ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeDash", e, "Commons")
        return null
    }
}
