/*
 * Adapts a Kotlin lambda to the androidx Observer interface: onChanged forwards each value to the
 * lambda. Exceptions from the call, equals or hashCode are reported through HandleExceptionUtils
 * under "Checkout" and are not rethrown.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ThankYouPageObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = try {
        function.invoke(t)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onChanged", e, "Checkout")
    }

    override fun equals(other: Any?): Boolean = try {
        // Two observers are equal when both are FunctionAdapter observers wrapping the same
        // lambda, so separate wrappers of one lambda compare equal.
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("equals", e, "Checkout")
        false
    }

    override fun hashCode(): Int = try {
        // Hashes the wrapped lambda so that hashCode agrees with equals; 0 is returned if that
        // fails.
        getFunctionDelegate().hashCode()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        0
    }
}
