/*
 * Calls the myInfoViewModel annotations body with the join point from slot 0. No fragment is
 * passed, and run returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure1`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		MyInfoNavigationFragment.`myInfoViewModel$annotations_aroundBody0`(   state[0] as org.aspectj.lang.JoinPoint)
		return null
	}
}
