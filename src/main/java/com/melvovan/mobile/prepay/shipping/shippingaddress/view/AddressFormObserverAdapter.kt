/*
 * Wraps a Kotlin function as a LiveData Observer, passing each emitted value to it and reporting
 * any exception to HandleExceptionUtils instead of throwing. Equality and hashing go through the
 * wrapped function, so adapters around the same function match.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class AddressFormObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        try {
            function(value)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onChanged", ex)
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        try {
            // Equality needs the other object to be both an Observer and a FunctionAdapter; the
            // delegated functions then decide it.
            return if (other is Observer<*> && other is FunctionAdapter)
                getFunctionDelegate() == other.getFunctionDelegate() else false
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex)
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            return getFunctionDelegate().hashCode()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex)
            return 0
        }
    }
}
