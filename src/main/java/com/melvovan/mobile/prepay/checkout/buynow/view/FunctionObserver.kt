/*
 * Wraps a plain Kotlin function as a LiveData Observer and passes each new value to it. Exceptions
 * thrown by the function are reported and not rethrown. Equality and hash code come from the
 * wrapped function, so two wrappers around the same function instance compare equal.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        try {
            function.invoke(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        try {
            // An object can only be equal to this one if it is an Observer that also exposes a
            // function delegate. Anything else returns false.
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // This keeps hashCode consistent with equals, because both use the same delegate.
            return getFunctionDelegate().hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            return 0
        }
    }
}
