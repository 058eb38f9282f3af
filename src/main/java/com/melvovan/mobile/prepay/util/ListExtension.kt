/*
 * Wraps a fresh copy of the list in a read-only view; any exception is reported and yields null.
 */
package com.melvovan.mobile.prepay.util

import com.melvovan.aop.plugin.HandleExceptionUtils

import java.util.Collections

fun <T> List<T>.toUnmodifiableList(): List<T>? {
    return try {
        Collections.unmodifiableList(toMutableList())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toUnmodifiableList", e, "Checkout")
        null
    }
}
