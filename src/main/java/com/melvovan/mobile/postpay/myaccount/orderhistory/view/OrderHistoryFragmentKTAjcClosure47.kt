/*
 * Lets around advice proceed into access$resetAllFields_aroundBody46, taking the fragment from
 * slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure47`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		OrderHistoryFragmentKT.`access$resetAllFields_aroundBody46`(
			state[0] as OrderHistoryFragmentKT, state[1] as JoinPoint
		)
		// Proceed always yields null here.
		return null
	}

}
