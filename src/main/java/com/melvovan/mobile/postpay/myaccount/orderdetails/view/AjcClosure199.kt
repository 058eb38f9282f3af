/*
 * AspectJ around closure that stores a new orderNumber through its accessor body; its state holds
 * the fragment, the String value and the JoinPoint, in that order.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 199 */
class `OrderDetailFragmentKT$AjcClosure199`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // If slot 1 holds an object that is not a String, the cast throws ClassCastException.
    OrderDetailFragmentKT.`access$setOrderNumber$p_aroundBody198`(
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
    return null
  }
}
