package com.melvovan.mobile.product.plp.compose

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer; equality goes by the wrapped function, so two wrappers
 * around the same lambda count as one observer.
 */
internal class FunctionObserver<in T>(val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() {
            return try {
                function

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFunctionDelegate", e, "Product");
                return function
            }
        }

    /**
     * Any exception from the callback is reported and swallowed, so one failing update never
     * reaches the caller.
     */
    override fun onChanged(t: T) {
        try {
            function(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Product");
        }
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate; on failure it
     * reports and answers false.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (other is Observer<*> && (other is FunctionAdapter))
                functionDelegate == other.functionDelegate
            else
                false
        } catch(e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product");
            false
        }
    }

    /**
     * Hashes the delegate to stay consistent with equals; returns 0 if that throws.
     */
    override fun hashCode(): Int {
        return try {
            functionDelegate.hashCode()

        } catch(e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product");
            0
        }
    }
}
