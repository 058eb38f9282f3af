/*
 * AspectJ around closure that returns the getDialogContent body's result for the fragment in state
 * slot 0 and the CancelType in slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 229 */
class `OrderDetailFragmentKT$AjcClosure229`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Slot 2 carries the JoinPoint to the body.
    return OrderDetailFragmentKT.`access$getDialogContent_aroundBody228`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            CancelType?,
        state[
            2]
            as
            JoinPoint?)
  }
}
