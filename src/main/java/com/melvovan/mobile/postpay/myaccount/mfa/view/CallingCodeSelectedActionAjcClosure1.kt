/*
 * Unpacks the state in the order CallingCodeSelectedAction.invoke packed it and runs
 * invokeAroundBody0. If the packing order changed, these casts would fail with a
 * ClassCastException.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallingCodeSelectedActionAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		CallingCodeSelectedAction.invokeAroundBody0(
			state[0] as CallingCodeSelectedAction,
			state[1] as CallingCodesResponse,
			state[2] as JoinPoint)
		return null
	}

}
