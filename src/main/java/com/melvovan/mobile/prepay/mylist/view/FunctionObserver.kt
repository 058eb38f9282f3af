/*
 * Wraps a plain function as an Observer and reports any exception it throws instead of letting it
 * escape onChanged. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as one observer wherever observers are matched by equals.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        try {
            function(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Only another observer that also exposes a function delegate can match. If comparing or
     * hashing fails, the result is false or 0.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == (other as FunctionAdapter).functionDelegate
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            return functionDelegate.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            return 0
        }
    }
}
