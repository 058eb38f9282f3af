package com.melvovan.mobile.commons.views.toast

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Returns null instead of throwing when construction fails, so callers must handle a null
 * delegate.
 */
inline fun <reified T> weak(): WeakReferenceDelegate<T?>? {
    return try {
        WeakReferenceDelegate()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("weak", e, "Commons")
        null
    }
}

fun <T> weak(value: T): WeakReferenceDelegate<T>? {
    return try {
        WeakReferenceDelegate(value)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("weak", e, "Commons")
        null
    }
}
