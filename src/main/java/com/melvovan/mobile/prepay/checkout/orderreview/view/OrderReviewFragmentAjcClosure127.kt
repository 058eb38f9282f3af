/*
 * Calls OrderReviewFragment.showRestrictedInCaliforniaDialog_aroundBody126 with fragment, list and
 * join point from state slots 0 to 2. The List<*> cast checks only that slot 1 is a list. Returns
 * null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$AjcClosure127`(args: Array<Any>) : AroundClosure(args) {
  override fun run(args: Array<Any>): Any? {
	val state = state
	OrderReviewFragment.showRestrictedInCaliforniaDialog_aroundBody126(state[0] as OrderReviewFragment,
	    state[1] as List<*>, state[2] as JoinPoint)
	return null
  }
}
