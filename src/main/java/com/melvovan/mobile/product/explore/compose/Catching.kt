package com.melvovan.mobile.product.explore.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Runs [block]; an exception is reported to [HandleExceptionUtils] under [name] and [module] and
 * swallowed.
 */
internal inline fun tryCatching(name: String, module: String, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(name, e, module)
    }
}

/**
 * Returns the value of [block]; an exception is reported to [HandleExceptionUtils] under [name]
 * and [module] and then thrown again, since there is no value to return in its place.
 */
internal inline fun <T> mutCatching(name: String, module: String, block: () -> T): T {
    try {
        return block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(name, e, module)
        throw e
    }
}
