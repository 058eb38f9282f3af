/*
 * Adapts a Kotlin function to an Observer, forwarding each value and reporting any exception to
 * the shared handler instead of letting it propagate. Equality and hashing use the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper function implementation for the [Observer] interface.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        try {
            function.invoke(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        try {
            // Any Observer that is also a FunctionAdapter is compared by its delegate, not only
            // another FunctionObserver; every other object is unequal.
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }
        return false
    }

    override fun hashCode(): Int {
        try {
            return functionDelegate.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }
        return 0
    }
}
