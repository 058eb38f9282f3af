/*
 * Wraps a function as a LiveData Observer that also exposes that function as its delegate, so two
 * wrappers around the same function compare equal and share a hash code. Each change is passed
 * straight to the function.
 */
package com.melvovan.mobile.product.plplanding.fragment

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards changes to a function; equality is based on the wrapped function.
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return try {
            function
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFunctionDelegate", e, "Product")
            // The exception is reported and then rethrown, so equals and hashCode fall back to
            // false and 0.
            throw e
        }
    }

    override fun onChanged(value: Any?) {
        try {
            function.invoke(value)
        } catch (e: Exception) {
            // Exceptions thrown by the wrapped function are reported and stop here instead of
            // reaching the code that dispatched the change.
            HandleExceptionUtils.handleException("onChanged", e, "Product")
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            // Matches any Observer that is also a FunctionAdapter, including other classes, as
            // long as its delegate equals this one's function.
            if (other is Observer<*> && other is FunctionAdapter) return this.getFunctionDelegate() == other.getFunctionDelegate()
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            this.getFunctionDelegate().hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }
}
