/*
 * AspectJ around closure that runs the _$_clearFindViewByIdCache body on the fragment in state
 * slot 0, with the JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 237 */
class `OrderDetailFragmentKT$AjcClosure237`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`_$_clearFindViewByIdCache_aroundBody236`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            JoinPoint?)
    // The body returns nothing, so run gives null.
    return null
  }
}
