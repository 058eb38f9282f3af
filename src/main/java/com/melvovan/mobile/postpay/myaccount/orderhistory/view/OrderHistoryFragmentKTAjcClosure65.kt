/*
 * Lets around advice proceed into _$_findCachedViewById_aroundBody64. An Int is unboxed from slot
 * 1, and the body's result, which may be null, is returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryFragmentKT$AjcClosure65`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		return OrderHistoryFragmentKT.`_$_findCachedViewById_aroundBody64`(
			state[0] as OrderHistoryFragmentKT,
			Conversions.intValue(state[1]), state[2] as JoinPoint
		)
	}

}
