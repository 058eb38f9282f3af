/*
 * AspectJ around closure that writes the collapsed-in-ordered-items-section flag through its
 * accessor body, reading the fragment, the new value and the JoinPoint from state slots 0, 1 and
 * 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure 191 */
class `OrderDetailFragmentKT$AjcClosure191`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // Slot 1 holds a boxed Boolean, which Conversions unboxes before the call.
    OrderDetailFragmentKT.`access$setCollapsedInOrderedItemsSection$p_aroundBody190`(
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
