/*
 * Unpacks the viewModel$1 lambda from state slot 0 and its join point from slot 1, and calls
 * invoke_aroundBody0 to get the ViewModelOwner.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$$special$$inlined$viewModel$1$AjcClosure1`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val lambda	: `MyInfoNavigationFragment$$special$$inlined$viewModel$1` = state[0] as `MyInfoNavigationFragment$$special$$inlined$viewModel$1`
		return `MyInfoNavigationFragment$$special$$inlined$viewModel$1`.invoke_aroundBody0( 
					lambda  ,  state[1] as org.aspectj.lang.JoinPoint
		)
	}
}
