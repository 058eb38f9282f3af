/*
 * Runs showErrorMsg_aroundBody82 for the aspect, passing the fragment from state[0], the message
 * String from state[1] and the join point from state[2].
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure83`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val fragment: MyAccountFragment = state[0] as MyAccountFragment
		MyAccountFragment.showErrorMsg_aroundBody82(fragment, state[1] as String, state[2] as JoinPoint)
		return null
	}
}
