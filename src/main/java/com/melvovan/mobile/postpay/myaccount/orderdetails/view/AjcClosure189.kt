/*
 * AspectJ around closure that, when run, returns the value the isCollapsedInOrderedItemsSection
 * accessor body reads for the fragment held in its state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure 189 */
class `OrderDetailFragmentKT$AjcClosure189`(array: Array<Any?>) : AroundClosure(array) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // State slot 0 is the fragment and slot 1 the JoinPoint.
    return OrderDetailFragmentKT.`access$isCollapsedInOrderedItemsSection$p_aroundBody188`(
        state[
            0]
            as
            OrderDetailFragmentKT?,
        state[
            1]
            as
            JoinPoint?)
  }
}
