/*
 * Wraps a Kotlin function as a LiveData Observer. Because it implements FunctionAdapter and bases
 * equals and hashCode on the wrapped function, two adapters around the same function compare
 * equal. Lookups that compare observers with equals, such as removeObserver, therefore treat them
 * as the same observer.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        try {
            // Any Observer that is also a FunctionAdapter matches when its delegate equals this
            // one's; everything else is unequal.
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        try {
            return getFunctionDelegate().hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            // Returning 0 on failure keeps hashCode from throwing into collection code.
            return 0
        }
    }

    override fun onChanged(value: Any?) {
        try {
            // Exceptions from the function are logged here, so they do not reach LiveData's
            // dispatch.
            function.invoke(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Checkout")
        }
    }
}
