/*
 * Passes a boolean unboxed from state[1] to access$setFirstFetch$p_aroundBody124 for the view
 * model in state[0], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure125`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // Conversions.booleanValue unboxes state[1], so a Boolean true there reaches the body as a
        // primitive true.
        OrderReviewViewModel.`access$setFirstFetch$p_aroundBody124`(state[0] as OrderReviewViewModel, Conversions.booleanValue(state[1]),  joinPoint)
        return null
    }
}
