/*
 * Runs isRecentOrdersHaveData_aroundBody84 for the aspect. Its Boolean result is boxed through
 * Conversions.booleanObject, because run must hand back an object.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure85`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		return Conversions.booleanObject(MyAccountFragment.isRecentOrdersHaveData_aroundBody84(fragment, state[1] as JoinPoint))
	}
}
