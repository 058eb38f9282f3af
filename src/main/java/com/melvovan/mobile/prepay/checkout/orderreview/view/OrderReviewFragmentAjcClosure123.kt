/*
 * Returns whatever OrderReviewFragment.extractPickUpDesc_aroundBody122 yields for the fragment,
 * ShippingAddress and join point taken from state slots 0, 1 and 2. A null result passes through
 * as null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure123`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	return OrderReviewFragment.extractPickUpDesc_aroundBody122(state[0] as OrderReviewFragment,
	    state[1] as ShippingAddress, state[2] as JoinPoint)
  }
}
