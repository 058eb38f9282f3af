/*
 * Returns the getMyInfoViewModel$com_melvovan_app body's result. It uses the fragment from slot 0
 * and the join point from slot 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure3`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		return MyInfoNavigationFragment.`getMyInfoViewModel$com_melvovan_app_aroundBody2`(   fragment  ,   state[1] as org.aspectj.lang.JoinPoint )
	}
}
