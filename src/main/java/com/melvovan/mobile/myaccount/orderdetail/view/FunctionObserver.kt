/*
 * Adapts a one-argument Kotlin function to an androidx Observer, passing each changed value to the
 * function and reporting any exception it throws under "MyAccount". Equality and hashing both go
 * through getFunctionDelegate, so two adapters around the same function object are equal and hash
 * alike.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(it: T) {
        try {
            function.invoke(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "MyAccount")
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        try {
            function
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFunctionDelegate", e, "MyAccount")
            function
        }

    override fun equals(other: Any?): Boolean {
        try {
            // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
            // is never equal, even if it runs the same logic.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            return getFunctionDelegate().hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            // The fallback of 0 keeps the method returning a value if the delegate's hashCode
            // throws.
            return 0
        }
    }
}
