package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils

// Reports a failure to the checkout exception handler and yields null instead of rethrowing.
private inline fun <T> handleException(methodName: String, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Checkout")
        null
    }

/**
 * Key function that gives every item a null key, so items are keyed by position alone.
 */
object ItemsKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return handleException("invoke") {
            keyOf(item)
        }
    }

    /**
     * Always null, whatever the argument.
     */
    fun keyOf(item: Any?): Nothing? = null
}
