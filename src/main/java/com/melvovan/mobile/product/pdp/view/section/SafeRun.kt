package com.melvovan.mobile.product.pdp.view.section

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Runs [block]; an exception it throws is reported under "Product" and dropped, so the caller
 * carries on as if the block had ended.
 */
internal inline fun safeRun(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("safeRun", e, "Product")
    }
}

/**
 * Returns what [block] gives, or [defaultResult] when it throws (the exception is reported under
 * "Product").
 */
internal inline fun <T> safe(defaultResult: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("safe", e, "Product")
        defaultResult
    }
}
