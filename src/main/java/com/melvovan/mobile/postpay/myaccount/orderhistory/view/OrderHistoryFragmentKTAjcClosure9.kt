/*
 * Lets around advice proceed into loadOrderHistoryList_aroundBody8. It passes the fragment, the
 * OrderHistoryList in slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure9`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.loadOrderHistoryList_aroundBody8(
			state[0] as OrderHistoryFragmentKT,
			state[1] as OrderHistoryList, state[2] as JoinPoint
		)
		// The call's outcome is not returned; proceed sees null.
		return null
	}

}
