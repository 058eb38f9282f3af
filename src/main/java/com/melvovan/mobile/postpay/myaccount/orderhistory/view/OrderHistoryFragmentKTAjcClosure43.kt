/*
 * Lets around advice proceed into getUpdatePaymentUrl_aroundBody42 with the fragment, the
 * OrderHistoryListItem in slot 1 and the join point. Any result of that call is dropped.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure43`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.getUpdatePaymentUrl_aroundBody42(
			state[0] as OrderHistoryFragmentKT,
			state[1] as OrderHistoryListItem, state[2] as JoinPoint
		)
		// Proceed receives null whatever the wrapped call did.
		return null
	}

}
