/*
 * Wraps a Kotlin function as a LiveData Observer, so two adapters over the same function are equal
 * and share a hash code. Each override catches exceptions, reports them to HandleExceptionUtils
 * tagged "Product", and falls back to a default result.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
	private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> {
		return try {
			function
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getFunctionDelegate", e, "Product")
			function
		}
	}

	override fun equals(other: Any?): Boolean {
		return try {
			val that = other as? Observer<*>
			if (that != null && that is FunctionAdapter) {
				// Equality needs the other observer to also be a FunctionAdapter; two such
				// adapters are equal exactly when their wrapped functions are equal.
				return getFunctionDelegate() == that.getFunctionDelegate()
			}
			false
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("equals", e, "Product")
			false
		}
	}

	override fun hashCode(): Int {
		return try {
			getFunctionDelegate().hashCode()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("hashCode", e, "Product")
			// Falls back to 0 if hashing fails, so every failed hash lands in the same bucket.
			0
		}
	}

	/**
	 * An exception thrown by the wrapped function is reported and swallowed, so it never
	 * propagates out of the change notification.
	 */
	override fun onChanged(value: T) {
		try {
			function.invoke(value)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("onChanged", e, "Product")
		}
	}
}
