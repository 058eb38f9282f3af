/*
 * AspectJ around closure that returns the orderNumber value read through its accessor body for the
 * fragment in state slot 0, passing on the JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 197 */
class `OrderDetailFragmentKT$AjcClosure197`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return OrderDetailFragmentKT.`access$getOrderNumber$p_aroundBody196`(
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
