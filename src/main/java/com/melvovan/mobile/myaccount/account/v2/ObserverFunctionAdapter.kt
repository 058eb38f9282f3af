/*
 * Adapts a plain function into a LiveData Observer that forwards each value and reports its
 * exceptions. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as one observer.
 */
package com.melvovan.mobile.myaccount.account.v2

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun onChanged(value: Any?) {
        try {
            function(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "MyAccount")
        }
    }

    /**
     * Another Observer that is also a FunctionAdapter is equal only if its delegate is equal. Any
     * other object compares false, and so does a failure.
     */
    override fun equals(other: Any?): Boolean = try {
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("equals", e, "MyAccount")
        false
    }

    override fun hashCode(): Int = try {
        getFunctionDelegate().hashCode()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
        // A failed hash falls back to 0.
        0
    }
}
