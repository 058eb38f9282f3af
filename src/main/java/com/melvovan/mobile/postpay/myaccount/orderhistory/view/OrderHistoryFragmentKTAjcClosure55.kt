/*
 * Lets around advice proceed into access$orderHistoryListOnScroll_aroundBody54. Slots 1 to 3 are
 * unboxed as Ints in call order, the fragment is in slot 0, and the join point is in slot 4.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure55`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$orderHistoryListOnScroll_aroundBody54`(
			state[0] as OrderHistoryFragmentKT,
			Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]),
			state[4] as JoinPoint
		)
		// Nothing from the call is returned; proceed sees null.
		return null
	}

}
