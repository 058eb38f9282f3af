/*
 * Forwards an activity result to onActivityResult_aroundBody72. The request and result codes sit
 * boxed in state[1] and state[2] and are unboxed by Conversions.intValue. The Intent at state[3]
 * may be null.
 */
package com.melvovan.mobile.postpay.myaccount

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyAccountFragment$AjcClosure73`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.onActivityResult_aroundBody72(fragment, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint)
		return null
	}
}
