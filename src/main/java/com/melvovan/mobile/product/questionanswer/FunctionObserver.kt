/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each changed value to it, and
 * exposes the lambda as the FunctionAdapter delegate used by equals and hashCode.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality and hash follow the wrapped function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(o: T) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only FunctionObserver
        // instances.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * equals and hashCode both read this value, so equal wrappers always share a hash.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
