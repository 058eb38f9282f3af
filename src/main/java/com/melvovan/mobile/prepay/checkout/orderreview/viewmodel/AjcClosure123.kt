/*
 * Reads a boolean through access$getFirstFetch$p_aroundBody122 for the view model in state[0] and
 * returns it boxed, as run must return an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure123`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[1] as JoinPoint
        // Conversions.booleanObject turns the primitive into a Boolean, so false comes back as a
        // Boolean holding false.
        return Conversions.booleanObject(OrderReviewViewModel.`access$getFirstFetch$p_aroundBody122`(state[0] as OrderReviewViewModel,  joinPoint))
    }
}
