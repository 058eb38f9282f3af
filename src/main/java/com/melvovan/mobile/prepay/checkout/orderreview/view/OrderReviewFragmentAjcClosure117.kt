/*
 * Calls OrderReviewFragment.checkIfSupportNativeCheckout_aroundBody116 with fragment,
 * OrderReviewModel and join point from state slots 0 to 2. Its boolean is boxed with
 * Conversions.booleanObject, because run must hand back an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure117`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any {
	val state = state
	return Conversions.booleanObject(OrderReviewFragment.checkIfSupportNativeCheckout_aroundBody116(state[0] as OrderReviewFragment,
	    state[1] as OrderReviewModel, state[2] as JoinPoint))
  }
}
