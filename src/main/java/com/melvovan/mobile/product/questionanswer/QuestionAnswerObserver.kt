/*
 * Wraps a Kotlin function as a LiveData Observer that is also a FunctionAdapter, so equality and
 * hashing both depend on the wrapped function. Two wrappers around the same function therefore
 * compare equal. onChanged forwards each value, null included, to the function. Every method
 * reports exceptions and falls back to a neutral result.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class QuestionAnswerObserver<T : Any?>(private val function: (T?) -> Unit)
    : Observer<T?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return try {
            // Only an object that is both an Observer and a FunctionAdapter can match; anything
            // else, including null, gives false.
            if (other is Observer<*> && other is FunctionAdapter)
                functionDelegate == other.getFunctionDelegate()
            else
                false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return try {
            (function as Function<*>)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFunctionDelegate", e, "Product")
            function
        }
    }

    override fun hashCode(): Int {
        return try {
            // Hashes the same delegate that equals compares, keeping the two consistent; if this
            // fails the result is 0.
            functionDelegate.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun onChanged(t: T?) {
        try {
            function.invoke(t)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e, "Product")
        }
    }
}
