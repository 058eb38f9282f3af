/*
 * Lets around advice proceed into showErrorPage_aroundBody36. It passes the fragment, the Boolean
 * in slot 1 unboxed to a primitive, and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure37`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.showErrorPage_aroundBody36(
			state[0] as OrderHistoryFragmentKT, Conversions.booleanValue(state[1]), state[2] as JoinPoint
		)
		// The call's outcome is not returned, so proceed always sees null here.
		return null
	}

}
