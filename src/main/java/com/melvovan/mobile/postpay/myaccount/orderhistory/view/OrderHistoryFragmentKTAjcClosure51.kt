/*
 * Lets around advice proceed into access$getStatusCode$p_aroundBody50. The primitive Int it
 * returns is boxed with Conversions.intObject, so run returns a non-null Any.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure51`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any {
		val state = this.state
		return Conversions.intObject(OrderHistoryFragmentKT.`access$getStatusCode$p_aroundBody50`(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		))
	}

}
