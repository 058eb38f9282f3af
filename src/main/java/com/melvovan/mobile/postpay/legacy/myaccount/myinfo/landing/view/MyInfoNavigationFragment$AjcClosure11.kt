/*
 * Performs setPhoneNumberText for the fragment in slot 0. Slot 1 holds the TextView, which may be
 * null, and slot 2 the join point; run returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure11`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		MyInfoNavigationFragment.setPhoneNumberText_aroundBody10(   fragment ,
					state[1] as android.widget.TextView?,
		 state[2] as org.aspectj.lang.JoinPoint)
		return null
	}
}
