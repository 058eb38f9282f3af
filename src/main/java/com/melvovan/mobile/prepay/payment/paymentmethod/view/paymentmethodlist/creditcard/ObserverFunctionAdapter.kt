/*
 * Wraps a one-parameter function as an androidx Observer, passing each emitted value straight to
 * it.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a one-parameter function.
 */
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
	FunctionAdapter {

	override fun onChanged(value: T) {
		function.invoke(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	/**
	 * Equal to any Observer that is also a FunctionAdapter with an equal delegate, which keeps it
	 * consistent with hashCode below.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) {
			functionDelegate == other.functionDelegate
		} else false
	}

	override fun hashCode(): Int = functionDelegate.hashCode()
}
