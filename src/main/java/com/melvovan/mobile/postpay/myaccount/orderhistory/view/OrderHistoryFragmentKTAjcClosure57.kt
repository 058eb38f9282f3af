/*
 * Lets around advice proceed into access$showEmptyPage_aroundBody56. It passes the fragment, the
 * Boolean in slot 1 unboxed to a primitive, and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure57`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$showEmptyPage_aroundBody56`(
			state[0] as OrderHistoryFragmentKT, Conversions.booleanValue(state[1]), state[2] as JoinPoint
		)
		// Proceed always yields null here.
		return null
	}

}
