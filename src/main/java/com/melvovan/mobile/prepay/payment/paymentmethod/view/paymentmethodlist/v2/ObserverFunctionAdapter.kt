/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to the
 * function. It also implements FunctionAdapter so equality and hashing follow the wrapped function
 * rather than the adapter instance.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; equality follows the wrapped function.
 */
private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can be compared, not just this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Uses the same basis as equals, so equal adapters land in the same hash bucket.
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
