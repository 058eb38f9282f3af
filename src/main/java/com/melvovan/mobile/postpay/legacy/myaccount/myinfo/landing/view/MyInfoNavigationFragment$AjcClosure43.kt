/*
 * Performs setEditPasswordButton for the slot 0 fragment. Slot 1 is a nullable View and slot 2 the
 * join point, and run returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure43`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		MyInfoNavigationFragment.setEditPasswordButton_aroundBody42(   fragment ,
					state[1] as android.view.View?,
		 state[2] as org.aspectj.lang.JoinPoint)
		return null
	}
}
