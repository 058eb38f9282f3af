/*
 * Lets around advice proceed into the showErrorPage$default body. The five state slots, in order,
 * are the fragment, an unboxed Boolean, an unboxed Int, an untyped value passed through unchanged,
 * and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure39`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`showErrorPage$default_aroundBody38`(
			state[0] as OrderHistoryFragmentKT,
			Conversions.booleanValue(state[1]),
			Conversions.intValue(state[2]),
			state[3],
			state[4] as JoinPoint
		)
		// Nothing from the call is handed back; proceed gets null.
		return null
	}

}
