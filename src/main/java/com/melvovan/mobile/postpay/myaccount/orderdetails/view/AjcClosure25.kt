/*
 * AspectJ around closure that runs the logEvent body on the fragment in state slot 0, with an int
 * from slot 1 and a String from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 25 */
class `OrderDetailFragmentKT$AjcClosure25`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Conversions unboxes slot 1 to an int, and the JoinPoint comes last in slot 3.
    OrderDetailFragmentKT.logEvent_aroundBody24(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        Conversions.intValue(
            state[
                1]),
        state[
                2]
            as
            String?,
        state[
            3]
            as
            JoinPoint?)
    return null
  }
}
