/*
 * Lets around advice run CreditCardInfo.component12_aroundBody110 on the receiver and JoinPoint
 * stored in state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure111`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// This call needs two state entries, with the CreditCardInfo first and the JoinPoint
		// second.
		val ret = CreditCardInfo.component12_aroundBody110((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
