/*
 * Calls OrderReviewFragment.setOrderShippingServiceId_aroundBody12 with fragment, String and join
 * point from state slots 0 to 2. Slot 1 is cast to a non-null String, so a null there fails.
 * Returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.setOrderShippingServiceId_aroundBody12(state[0] as OrderReviewFragment,
	    state[1] as String, state[2] as JoinPoint)
	return null
  }
}
