/*
 * AspectJ around closure that sets showPaymentInfoDetails through its accessor body, taking the
 * fragment, the new flag and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 195 */
class `OrderDetailFragmentKT$AjcClosure195`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`access$setShowPaymentInfoDetails$p_aroundBody194`(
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
    // A setter returns nothing, so proceeding through this closure gives null.
    return null
  }
}
