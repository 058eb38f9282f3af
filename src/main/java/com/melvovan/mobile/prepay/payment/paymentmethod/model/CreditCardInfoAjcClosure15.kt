/*
 * An around closure that runs CreditCardInfo.getTokenId_aroundBody14 on the stored receiver and
 * JoinPoint.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure15`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// The token value comes back as Any?, and run's args play no part.
		val ret = CreditCardInfo.getTokenId_aroundBody14((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
