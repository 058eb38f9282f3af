/*
 * Runs block only when every argument is present and returns its result, or null otherwise, so a
 * block that returns null looks the same as a skipped one.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

inline fun <R> notNull(vararg args: Any?, block: () -> R): R? {
    try {
        return if (args.filterNotNull().size == args.size) {
            block()
        } else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "notNull", util = "Commons", exception = e)
    }
    return null
}

/**
 * When all arguments are String?, this overload is chosen and also rejects empty strings:
 * notNull("a", "") returns null.
 */
inline fun <R> notNull(vararg args: String?, block: () -> R): R? {
    try {
        return if (args.filter { !it.isNullOrEmpty() }.size == args.size) {
            block()
        } else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "notNull", util = "Commons", exception = e)
    }
    return null
}
