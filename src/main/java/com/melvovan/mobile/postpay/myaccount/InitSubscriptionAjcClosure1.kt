/*
 * Runs the subscription's invoke body for the aspect. It casts state[0] to the subscription,
 * state[1] to MyAccountViewState and state[2] to the join point, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$initSubscription$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

	override fun run(args: Array<Any>): Any? {
		val subscription: `MyAccountFragment$initSubscription$1` = state[0] as `MyAccountFragment$initSubscription$1`
		`MyAccountFragment$initSubscription$1`.invoke_aroundBody0(subscription, state[1] as MyAccountViewState, state[2] as JoinPoint)
		return null
	}
}
