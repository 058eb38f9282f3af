/*
 * Feeds each LiveData value to the wrapped function and exposes that function through
 * FunctionAdapter, so equals and hashCode compare the function rather than the wrapper. Each
 * method hands any exception, together with its own name, to HandleExceptionUtils.handleException
 * instead of letting it propagate.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; two adapters are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        // An exception thrown by the function is reported under the name onChanged and is not
        // passed on to LiveData's dispatch.
        try {
            function.invoke(value)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onChanged", e)
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return try {
            // Any object that is both an Observer and a FunctionAdapter can match, so two wrappers
            // around the same function compare equal.
            if (other !is Observer<*> || other !is FunctionAdapter)
                false
            else
                functionDelegate == other.functionDelegate
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("equals", e)
            // A failure during the comparison counts as not equal.
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Reads the same functionDelegate that equals compares, so equal wrappers get equal
            // hashes; 0 is the fallback on failure.
            functionDelegate.hashCode()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hashCode", e)
            0
        }
    }
}
