/*
 * AspectJ around closure that runs the createCancelledDialog body on the fragment in state slot 0,
 * with two Strings, a CancelType and an int taken from slots 1 to 4.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 225 */
class `OrderDetailFragmentKT$AjcClosure225`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Conversions unboxes slot 4 to an int, and the JoinPoint comes last in slot 5.
    OrderDetailFragmentKT.`access$createCancelledDialog_aroundBody224`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
                1]
            as
            String?,
        state[
                2]
            as
            String?,
        state[
                3]
            as
            CancelType?,
        Conversions.intValue(
            state[
                4]),
        state[
            5]
            as
            JoinPoint?)
    return null
  }
}
