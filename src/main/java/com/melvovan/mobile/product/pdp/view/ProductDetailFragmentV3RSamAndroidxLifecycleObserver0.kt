/*
 * Adapts a (Any?) -> Unit function into an androidx.lifecycle Observer, so LiveData updates reach
 * it through onChanged. Equality and hashing both come from the wrapped function, which keeps them
 * consistent. Exceptions from any method go to HandleExceptionUtils. After an exception, equals
 * yields false, hashCode yields 0 and onChanged drops the value.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ProductDetailFragmentV3RSamAndroidxLifecycleObserver0 : Observer<Any?>, 
        kotlin.jvm.internal.FunctionAdapter {
	constructor(function: (Any?) -> Unit) : super() {
		this.function = function
	}

	override fun equals(other: Any?): Boolean {
		return try {
                // Another adapter matches only if it is an Observer wrapping an equal function.
                other is androidx.lifecycle.Observer<*>  && other is kotlin.jvm.internal.FunctionAdapter && 
                this.getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()

}catch (e: Exception){
		    HandleExceptionUtils.handleException("equals", e)
		    false
		}
	}

	override fun getFunctionDelegate(): Function<*> {
		return this.function
	}

	override fun hashCode(): Int {
		return try {
                this.getFunctionDelegate().hashCode()
}catch (e: Exception){
		    HandleExceptionUtils.handleException("hashCode", e)
		    0
		}
	}

	override fun onChanged(value: Any?) {
		try {
                this.function.invoke(value)
}catch (e: Exception){
		    HandleExceptionUtils.handleException("onChanged", e)
		}
	}

	private final var function: (Any?) -> Unit
}
