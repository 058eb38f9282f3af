/*
 * AspectJ around closure that returns what the _$_findCachedViewById body yields for the fragment
 * in state slot 0 and the int from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 235 */
class `OrderDetailFragmentKT$AjcClosure235`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Conversions unboxes slot 1 to an int, and slot 2 is the JoinPoint.
    return OrderDetailFragmentKT.`_$_findCachedViewById_aroundBody234`(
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
            JoinPoint?)
  }
}
