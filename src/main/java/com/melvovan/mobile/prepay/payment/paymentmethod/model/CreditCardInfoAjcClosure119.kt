/*
 * Lets around advice run CreditCardInfo.component16_aroundBody118 with the CreditCardInfo and
 * JoinPoint from state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure119`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// A null or wrongly typed entry in slot 0 or 1 fails the non-null casts.
		val ret = CreditCardInfo.component16_aroundBody118((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
