/*
 * Calls OrderReviewFragment.updatePaymentMethodErrorsView_aroundBody134 from five state slots:
 * fragment, two lists, a boxed boolean and the join point. Slot 3 is unboxed with
 * Conversions.booleanValue before the call. Returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure135`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.updatePaymentMethodErrorsView_aroundBody134(state[0] as OrderReviewFragment,
	    state[1] as List<*>, state[2] as List<*>, Conversions.booleanValue(state[3]), state[4] as
	    JoinPoint)
	return null
  }
}
