/*
 * AspectJ around closure that returns the orderDetailViewModel read by the getOrderDetailViewModel
 * body for the fragment in state slot 0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 23 */
class `OrderDetailFragmentKT$AjcClosure23`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Slot 1 holds the JoinPoint.
    return OrderDetailFragmentKT.getOrderDetailViewModel_aroundBody22(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            JoinPoint?)
  }
}
