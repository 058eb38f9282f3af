/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer. Equality and hash code follow the
 * wrapped function, so two wrappers around the same function compare as equal.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ChangeFrequencySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else returns false.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
