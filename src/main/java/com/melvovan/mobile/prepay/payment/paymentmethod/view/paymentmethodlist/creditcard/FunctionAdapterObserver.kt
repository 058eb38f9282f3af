/*
 * Wraps a one-argument lambda as a LiveData Observer, forwarding each change to it and reporting
 * any exception instead of letting it escape. Through FunctionAdapter, equality and hash code
 * follow the wrapped function, so two adapters around the same function compare equal and hash
 * alike.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData observer
 */
private class FunctionAdapterObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        try {
            function.invoke(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return try {
            // Only another Observer that is also a FunctionAdapter can match; anything else, null
            // included, is unequal.
            if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            getFunctionDelegate().hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }
}
