/*
 * Runs onResume_aroundBody86 for the aspect, with the fragment cast from state[0] and the join
 * point from state[1], and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure87`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.onResume_aroundBody86(fragment, state[1] as JoinPoint)
		return null
	}
}
