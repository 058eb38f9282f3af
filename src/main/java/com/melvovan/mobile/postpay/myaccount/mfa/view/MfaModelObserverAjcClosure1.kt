/*
 * Unpacks the closure state and runs MfaModelObserver.onCompleteAroundBody0. A null in slot 1
 * fails the non-null MfaModel cast before the body runs.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.postpay.myaccount.mfa.model.MfaModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MfaModelObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		MfaModelObserver.onCompleteAroundBody0(
			state[0] as MfaModelObserver,
			state[1] as MfaModel,
			state[2] as JoinPoint)
		return null
	}

}
