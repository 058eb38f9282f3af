/*
 * Calls OrderReviewFragment.updateSplitShipmentView_aroundBody132 with four state slots: fragment,
 * MapOrder, list, join point. The order must match the array the advice site packed, or a cast
 * fails. Returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure133`(args: Array<Any>) : AroundClosure(args) {
  @Throws(Throwable::class)
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.updateSplitShipmentView_aroundBody132(state[0] as OrderReviewFragment,
	    state[1] as MapOrder, state[2] as List<*>, state[3] as JoinPoint)
	return null
  }
}
