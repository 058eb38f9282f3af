/*
 * AspectJ around closure that runs the showErrorPage body on the fragment in slot 0, with the
 * boolean from slot 1 and the JoinPoint from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 201 */
class `OrderDetailFragmentKT$AjcClosure201`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Conversions turns the boxed value in slot 1 into a primitive boolean.
    OrderDetailFragmentKT.`access$showErrorPage_aroundBody200`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        Conversions.booleanValue(
            state[
                1]),
        state[
            2]
            as
            JoinPoint?)
    return null
  }
}
