/*
 * Wraps a function as a LiveData Observer. Exceptions thrown by the function, by equals or by
 * hashCode are passed to HandleExceptionUtils instead of being thrown. In those cases equals
 * returns false and hashCode returns 0. Two wrappers count as equal when their function delegates
 * are equal.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards each changed value to the wrapped function.
 */
private class ChooseDestinationViewObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        try {
            function(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e)
        }
    }

    override fun equals(other: Any?) = try {
        // Any Observer that is also a FunctionAdapter around an equal delegate matches, even if it
        // is a different wrapper class.
        other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("equals", e)
        false
    }

    override fun hashCode() = try {
        functionDelegate.hashCode()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hashCode", e)
        0
    }

    override fun getFunctionDelegate(): Function<*> = function
}
