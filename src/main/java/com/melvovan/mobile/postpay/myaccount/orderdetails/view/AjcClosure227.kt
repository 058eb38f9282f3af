/*
 * AspectJ around closure that returns the getDialogTitle body's result for the fragment in state
 * slot 0, a CancelType in slot 1 and an int in slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 227 */
class `OrderDetailFragmentKT$AjcClosure227`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Slot 3 holds the JoinPoint, and slot 2 is unboxed through Conversions.
    return OrderDetailFragmentKT.`access$getDialogTitle_aroundBody226`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            CancelType?,
        Conversions.intValue(
            state[
                2]),
        state[
            3]
            as
            JoinPoint?)
  }
}
