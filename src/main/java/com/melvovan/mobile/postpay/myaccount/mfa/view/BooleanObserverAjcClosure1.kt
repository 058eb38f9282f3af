/*
 * Unpacks the closure state and runs BooleanObserver.onCompleteAroundBody0 when the around advice
 * proceeds. Slot 1 holds a boxed Boolean, which Conversions.booleanValue turns back into a
 * primitive.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class BooleanObserverAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state
		BooleanObserver.onCompleteAroundBody0(
			state[0] as BooleanObserver,
			Conversions.booleanValue(state[1]),
			state[2] as JoinPoint)
		return null
	}

}
