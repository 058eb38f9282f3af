/*
 * Lets around advice proceed into access$handleOrderHistoryListResponse_aroundBody58. It hands
 * over the fragment and the OrderHistoryList in slot 1; a slot of another type makes the cast
 * throw.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure59`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$handleOrderHistoryListResponse_aroundBody58`(
			state[0] as OrderHistoryFragmentKT,
			state[1] as OrderHistoryList, state[2] as JoinPoint
		)
		// Proceed always yields null here.
		return null
	}

}
