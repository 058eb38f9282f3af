/*
 * Returns getBillingAddressText's value unchanged. It reads the fragment from state slot 0 and the
 * join point from slot 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure25`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		return MyInfoNavigationFragment.getBillingAddressText_aroundBody24(   fragment  ,   state[1] as org.aspectj.lang.JoinPoint )
	}
}
