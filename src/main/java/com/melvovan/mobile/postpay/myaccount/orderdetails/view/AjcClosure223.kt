/*
 * AspectJ around closure that runs the showOrderRequestDialog body on the fragment in state slot
 * 0, with the JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 223 */
class `OrderDetailFragmentKT$AjcClosure223`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`access$showOrderRequestDialog_aroundBody222`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            JoinPoint?)
    // The body is void, so run returns null.
    return null
  }
}
