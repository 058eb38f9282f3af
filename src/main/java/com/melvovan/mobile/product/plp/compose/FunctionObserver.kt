/*
 * Turns a lambda into a LiveData Observer that takes its identity from that lambda, so separate
 * wrappers of one function are equal and hash alike. Errors from the lambda, equals or hashCode
 * are reported under tag "Product" and replaced with a fallback value.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        try {
            // A throw here is reported, not rethrown, so whatever delivers the change never sees
            // it.
            function.invoke(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onChanged",
                e,
                "Product",
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (other is Observer<*> && other is FunctionAdapter) {
                // Matches any Observer that is also a FunctionAdapter and has an equal delegate,
                // whatever its concrete class.
                return functionDelegate == other.functionDelegate
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "equals",
                e,
                "Product",
            )
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            return functionDelegate.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "hashCode",
                e,
                "Product",
            )
            return 0
        }
    }
}
