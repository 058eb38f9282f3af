/*
 * When the advice proceeds, this clears the fragment's findViewById cache. The fragment is in slot
 * 0 and the join point in slot 1, and run returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

class `MyInfoNavigationFragment$AjcClosure101`  ( array : Array<Any?> ) : org.aspectj.runtime.internal.AroundClosure(array){
	override fun run(args: Array<Any?>): Any? {
		val state  = this.state
		val fragment	: MyInfoNavigationFragment = state[0] as MyInfoNavigationFragment 
		MyInfoNavigationFragment.`_$_clearFindViewByIdCache_aroundBody100`(   fragment ,  state[1] as org.aspectj.lang.JoinPoint)
		return null
	}
}
