/*
 * Runs getSignature_aroundBody6 on the subscription at state[0], using the join point at state[1],
 * and passes its result back to the aspect unchanged.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$1$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val subscription: `MyAccountFragment$initSubscription$1` = state[0] as `MyAccountFragment$initSubscription$1`
		return `MyAccountFragment$initSubscription$1`.getSignature_aroundBody6(subscription, state[1] as JoinPoint)
	}
}
