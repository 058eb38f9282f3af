package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Reports a failure of [methodName] to HandleExceptionUtils and returns the value, or null on
 * failure; throwables that are not exceptions are rethrown.
 */
internal fun <T> Result<T>.getOrException(methodName: String): T? {
    exceptionOrNull()?.let { throwable ->
        if (throwable !is Exception) throw throwable
        HandleExceptionUtils.handleException(methodName, throwable, "Checkout")
    }
    return getOrNull()
}
