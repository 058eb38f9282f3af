/*
 * Runs CreditCardInfo.component11_aroundBody108 for around advice, using the receiver and
 * JoinPoint from the closure state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure109`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// The run args are ignored, and the values come only from state captured at construction.
		val ret = CreditCardInfo.component11_aroundBody108((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
