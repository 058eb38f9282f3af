/*
 * Lets around advice proceed into the companion's newInstance_aroundBody0. It unpacks the
 * Companion receiver, the OrderStatus argument and the join point, then returns the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$Companion$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		return OrderHistoryFragmentKT.Companion.newInstance_aroundBody0(
			state[0] as OrderHistoryFragmentKT.Companion,
			state[1] as OrderStatus, state[2] as JoinPoint
		)
	}

}
