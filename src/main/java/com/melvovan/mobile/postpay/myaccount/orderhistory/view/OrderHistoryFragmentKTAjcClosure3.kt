/*
 * Lets AspectJ around advice proceed into getOrderHistoryViewModel_aroundBody2. It unpacks the
 * fragment and the join point from the closure state and returns that body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		return OrderHistoryFragmentKT.getOrderHistoryViewModel_aroundBody2(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
	}

}
