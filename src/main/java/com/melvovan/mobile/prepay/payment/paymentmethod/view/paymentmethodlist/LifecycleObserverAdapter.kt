/*
 * Adapts a function to a lifecycle Observer. Each value goes to the function, and an exception is
 * reported to HandleExceptionUtils under "Checkout" rather than thrown. Equality and hash code
 * come from the wrapped function, so two adapters around the same function compare equal.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(
        value: Any?,
    ) {
        try {
            function(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }

    override fun equals(
        other: Any?,
    ): Boolean = try {
        // Only another Observer that is also a FunctionAdapter can match, and only when both wrap
        // the same delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("equals", e, "Checkout")
        false
    }

    override fun getFunctionDelegate(): Function<*>? = try {
        function
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFunctionDelegate", e, "Checkout")
        null
    }

    override fun hashCode(): Int = try {
        // A null delegate hashes to 0, which keeps hashCode consistent with equals.
        getFunctionDelegate().hashCode()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        0
    }
}
