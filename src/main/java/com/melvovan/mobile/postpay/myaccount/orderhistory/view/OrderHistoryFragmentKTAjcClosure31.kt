/*
 * Lets AspectJ around advice proceed into initOrderHistoryList_aroundBody30, using the fragment
 * and the join point held in state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure31`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.initOrderHistoryList_aroundBody30(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
		// Proceeding through this closure always yields null, because nothing comes back from the
		// call.
		return null
	}

}
