/*
 * Returns the result of getOrderReviewService_aroundBody108 for the view model in state[0], with
 * the JoinPoint in state[1].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[1] as JoinPoint
        // The value goes back unchanged to the AroundClosure caller.
        return OrderReviewViewModel.getOrderReviewService_aroundBody108(state[0] as OrderReviewViewModel,  joinPoint)
    }
}
