/*
 * Runs the sharedViewModel$1 lambda's invoke_aroundBody0 for the around advice, casting state slot
 * 0 to that lambda and slot 1 to the join point, and returns the ViewModelOwner it gets.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto generated class.*/
public open class `OrderReviewFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(args: Array<Any>) :
	AroundClosure(args) {
  override fun run(args: Array<Any>): Any {
	val state = state
	return `OrderReviewFragment$$special$$inlined$sharedViewModel$1`.invoke_aroundBody0(state[0] as `OrderReviewFragment$$special$$inlined$sharedViewModel$1`,
	    state[1] as JoinPoint)
  }
}
