/*
 * An AspectJ AroundClosure that runs CreditCardInfo.getCardDisplayName_aroundBody0 on the
 * CreditCardInfo and JoinPoint saved in its state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure1`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// The args parameter is ignored and state is read instead, so slot 0 must be the receiver
		// and slot 1 the JoinPoint.
		val ret = CreditCardInfo.getCardDisplayName_aroundBody0((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
