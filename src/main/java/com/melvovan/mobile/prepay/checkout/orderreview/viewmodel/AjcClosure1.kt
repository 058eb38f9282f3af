/*
 * Returns the result of getOrderReviewResult_aroundBody0 for the view model in state[0], reading
 * the JoinPoint from state[1] of the array that AroundClosure keeps.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // Index 1 must hold a JoinPoint, or this cast fails before the body runs.
        val joinPoint = state[1] as JoinPoint
        return OrderReviewViewModel.getOrderReviewResult_aroundBody0(state[0] as OrderReviewViewModel,  joinPoint)
    }
}
