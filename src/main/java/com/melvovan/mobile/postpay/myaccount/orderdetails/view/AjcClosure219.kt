/*
 * AspectJ around closure that stores a new orderTotalWithoutCurrency String through its accessor
 * body, reading the fragment, the value and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 219 */
class `OrderDetailFragmentKT$AjcClosure219`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`access$setOrderTotalWithoutCurrency$p_aroundBody218`(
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
            JoinPoint?)
    // A setter has no result, so run returns null.
    return null
  }
}
