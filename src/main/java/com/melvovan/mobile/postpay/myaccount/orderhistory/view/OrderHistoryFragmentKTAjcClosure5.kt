/*
 * Lets around advice proceed into getPrefetchViewModel$com_melvovan_app_aroundBody4. It unpacks
 * the fragment and the join point from state and returns that body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure5`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		return OrderHistoryFragmentKT.`getPrefetchViewModel$com_melvovan_app_aroundBody4`(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
	}

}
