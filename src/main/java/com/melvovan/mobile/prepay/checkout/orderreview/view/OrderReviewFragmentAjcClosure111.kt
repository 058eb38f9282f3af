/*
 * Calls OrderReviewFragment.onOrderReviewSuccess_aroundBody110 with the three state slots in
 * order: fragment, OrderReviewModel, join point. A slot of the wrong type fails its cast with
 * ClassCastException before the call is made. Returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure111`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.onOrderReviewSuccess_aroundBody110(state[0] as OrderReviewFragment,
	    state[1] as OrderReviewModel, state[2] as JoinPoint)
	return null
  }
}
