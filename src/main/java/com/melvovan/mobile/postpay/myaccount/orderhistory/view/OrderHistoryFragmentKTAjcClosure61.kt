/*
 * Lets around advice proceed into access$getOnNetworkError$p_aroundBody60. It unpacks the fragment
 * and the join point and returns the body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure61`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		return OrderHistoryFragmentKT.`access$getOnNetworkError$p_aroundBody60`(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
	}

}
