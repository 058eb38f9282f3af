/*
 * Lets around advice proceed into access$getOrderHistory_aroundBody48. The fragment is in slot 0,
 * an Int is unboxed from slot 1, and the join point is in slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure49`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$getOrderHistory_aroundBody48`(
			state[0] as OrderHistoryFragmentKT,
			Conversions.intValue(state[1]), state[2] as JoinPoint
		)
		// The call's outcome is not returned; proceed sees null.
		return null
	}

}
