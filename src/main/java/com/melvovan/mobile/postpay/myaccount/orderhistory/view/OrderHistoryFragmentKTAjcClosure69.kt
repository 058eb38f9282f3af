/*
 * Lets around advice proceed into onDestroyView_aroundBody68, taking the fragment from slot 0 and
 * the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure69`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.onDestroyView_aroundBody68(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
		// Proceed always yields null here.
		return null
	}

}
