/*
 * Runs the companion's newInstance_aroundBody0, using the companion at state[0] and the join point
 * at state[1], and returns the value it builds to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$Companion$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val companion: MyAccountFragment.Companion = state[0] as MyAccountFragment.Companion
		return MyAccountFragment.Companion.newInstance_aroundBody0(companion, state[1] as JoinPoint)
	}
}
