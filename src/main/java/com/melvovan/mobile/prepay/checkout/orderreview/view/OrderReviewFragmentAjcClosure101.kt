/*
 * Calls OrderReviewFragment.onPickupLocationClick_aroundBody100 with state slot 0 as the fragment
 * and slot 1 as the join point, then returns null; anything it throws passes on to the caller of
 * run.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure101`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.onPickupLocationClick_aroundBody100(state[0] as OrderReviewFragment,
	    state[1] as JoinPoint)
	return null
  }
}
