/*
 * Unpacks the state that CallingCodesObserver.onComplete packed and runs onCompleteAroundBody0.
 * The list cast is unchecked because generic types are erased, so a wrong element type would only
 * fail later, when an element is read.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallingCodesObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	@Suppress("UNCHECKED_CAST")
	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		CallingCodesObserver.onCompleteAroundBody0(
			state[0] as CallingCodesObserver,
			state[1] as List<CallingCodesResponse>?,
			state[2] as JoinPoint)
		return null
	}

}
