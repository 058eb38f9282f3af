/*
 * Calls OrderReviewFragment.hideCustomsInformation_aroundBody106 with the fragment from state slot
 * 0 and the join point from slot 1, then returns null; the args given to run are not read.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure107`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.hideCustomsInformation_aroundBody106(state[0] as OrderReviewFragment,
	    state[1] as JoinPoint)
	return null
  }
}
