/*
 * Runs OrderReviewFragment.getOrderReviewViewModel_aroundBody0 for the around advice, casting
 * state slot 0 to the fragment and slot 1 to the join point, and returns its result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
	val state = state
	return OrderReviewFragment.getOrderReviewViewModel_aroundBody0(state[0] as OrderReviewFragment,
	    state[1] as JoinPoint)
  }
}
