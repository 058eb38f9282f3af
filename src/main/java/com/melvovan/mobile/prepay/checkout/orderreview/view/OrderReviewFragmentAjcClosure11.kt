/*
 * Returns whatever OrderReviewFragment.getOrderShippingServiceId_aroundBody10 gives for the
 * fragment in state slot 0 and the join point in slot 1, so the advice receives that value as is.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
	val state = state
	return OrderReviewFragment.getOrderShippingServiceId_aroundBody10(state[0] as OrderReviewFragment,
	    state[1] as JoinPoint)
  }
}
