/*
 * Runs enablePrePopulate_aroundBody106 on the view model with a String argument and boxes its
 * boolean result, since run must return an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // Conversions.booleanObject wraps the primitive result, so true comes back as a Boolean
        // holding true.
        return Conversions.booleanObject(OrderReviewViewModel.enablePrePopulate_aroundBody106(state[0] as OrderReviewViewModel, state[1] as String,  joinPoint))
    }
}
