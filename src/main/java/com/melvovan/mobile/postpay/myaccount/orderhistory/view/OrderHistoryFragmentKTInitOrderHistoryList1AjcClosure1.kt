/*
 * Lets around advice proceed into onScrolled_aroundBody0 of the initOrderHistoryList$1 object,
 * which is the receiver in slot 0. It passes the RecyclerView from slot 1 and two Ints unboxed
 * from slots 2 and 3, keeping their order, then the join point from slot 4.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$initOrderHistoryList$1$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		`OrderHistoryFragmentKT$initOrderHistoryList$1`.onScrolled_aroundBody0(
			state[0] as `OrderHistoryFragmentKT$initOrderHistoryList$1`,
			state[1] as RecyclerView, Conversions.intValue(state[2]), Conversions.intValue(state[3]), state[4] as JoinPoint
		)
		// Proceed always yields null from this closure.
		return null
	}

}
