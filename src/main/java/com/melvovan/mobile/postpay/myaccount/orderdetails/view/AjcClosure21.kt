/*
 * AspectJ around closure for the orderDetailViewModel annotations body, which takes no fragment,
 * so its state holds just the JoinPoint in slot 0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 21 */
class `OrderDetailFragmentKT$AjcClosure21`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    OrderDetailFragmentKT.`orderDetailViewModel$annotations_aroundBody20`(
        state[
            0]
            as
            JoinPoint?)
    // Nothing is produced, so run returns null.
    return null
  }
}
