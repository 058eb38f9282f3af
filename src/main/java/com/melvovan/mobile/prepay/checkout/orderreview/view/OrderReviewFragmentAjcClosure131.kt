/*
 * Calls OrderReviewFragment.isSplitShipment_aroundBody130 with fragment, MapOrder and join point
 * taken from state slots 0, 1 and 2, then returns null. Anything thrown passes on to the caller of
 * run.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure131`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.isSplitShipment_aroundBody130(state[0] as OrderReviewFragment,
	    state[1] as MapOrder, state[2] as JoinPoint)
	return null
  }
}
