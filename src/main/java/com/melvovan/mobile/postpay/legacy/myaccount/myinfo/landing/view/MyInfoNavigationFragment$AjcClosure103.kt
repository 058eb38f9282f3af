/*
 * When the advice proceeds, this runs the fragment's onDestroyView body. The fragment is in slot 0
 * and the join point in slot 1, and the result is null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure103`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		MyInfoNavigationFragment.onDestroyView_aroundBody102(   fragment ,  state[1] as org.aspectj.lang.JoinPoint)
		return null
	}
}
