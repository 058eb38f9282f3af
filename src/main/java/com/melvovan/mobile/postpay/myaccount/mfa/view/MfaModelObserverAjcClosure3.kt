/*
 * Unpacks the closure state and runs MfaModelObserver.onGetErrorMessageAroundBody2 with the
 * observer, the Throwable and the join point, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MfaModelObserverAjcClosure3(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		MfaModelObserver.onGetErrorMessageAroundBody2(
			state[0] as MfaModelObserver,
			state[1] as Throwable,
			state[2] as JoinPoint)
		return null
	}

}
