/*
 * Performs setShippingAddressText for the slot 0 fragment. Slot 1 holds a nullable TextView and
 * slot 2 the join point, and the setter's null result is returned.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure19`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		MyInfoNavigationFragment.setShippingAddressText_aroundBody18(   fragment ,
					state[1] as android.widget.TextView?,
		 state[2] as org.aspectj.lang.JoinPoint)
		return null
	}
}
