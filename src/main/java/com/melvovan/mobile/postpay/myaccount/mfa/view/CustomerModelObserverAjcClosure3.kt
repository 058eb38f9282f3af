/*
 * Unpacks the closure state and runs CustomerModelObserver.onGetErrorMessageAroundBody2, with the
 * observer, the Throwable and the join point in slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomerModelObserverAjcClosure3(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		CustomerModelObserver.onGetErrorMessageAroundBody2(
			state[0] as CustomerModelObserver,
			state[1] as Throwable,
			state[2] as JoinPoint)
		return null
	}

}
