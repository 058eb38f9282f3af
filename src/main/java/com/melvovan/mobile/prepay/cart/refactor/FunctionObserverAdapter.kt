/*
 * Lets a plain Kotlin function act as a LiveData Observer: onChanged forwards each value to the
 * wrapped function, and equality and hashing follow that function, so an adapter built around the
 * same lambda can stand in for this one, for example when removing an observer.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; two adapters are equal when they wrap the same function.
 */
internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        try {
            function.invoke(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e)
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            // Any Observer that is also a FunctionAdapter is compared by its delegate, even if it
            // is not this class; anything else is unequal.
            if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e)
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate so that equal adapters get equal hashes; 0 is returned if hashing
     * throws.
     */
    override fun hashCode(): Int {
        return try {
            functionDelegate.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e)
            0
        }
    }
}
