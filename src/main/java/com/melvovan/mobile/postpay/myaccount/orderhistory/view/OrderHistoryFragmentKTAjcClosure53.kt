/*
 * Lets around advice proceed into access$setStatusCode$p_aroundBody52. The new value is unboxed as
 * an Int from slot 1, between the fragment in slot 0 and the join point in slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure53`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$setStatusCode$p_aroundBody52`(
			state[0] as OrderHistoryFragmentKT,
			Conversions.intValue(state[1]), state[2] as JoinPoint
		)
		// Proceed always gets null from this setter closure.
		return null
	}

}
