/*
 * Lets around advice run CreditCardInfo.component9_aroundBody104 on the CreditCardInfo and
 * JoinPoint held in state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CreditCardInfo$AjcClosure105`(args: Array<Any>) : AroundClosure(args)  {

	override fun run(args: Array<Any>): Any? {
		val state = this.state
		// Only state slots 0 and 1 are read, and any other entries are not used.
		val ret = CreditCardInfo.component9_aroundBody104((state[0] as CreditCardInfo), (state[1 /* thisJoinPoint */] as JoinPoint))
		return ret
	}
}
