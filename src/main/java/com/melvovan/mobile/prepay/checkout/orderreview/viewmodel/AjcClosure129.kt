/*
 * Returns the value of access$getSubscribeOnScheduler$p_aroundBody128 for the view model in
 * state[0], using the JoinPoint stored at state[1].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure129`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[1] as JoinPoint
        // The result is returned as it is, with no cast.
        return OrderReviewViewModel.`access$getSubscribeOnScheduler$p_aroundBody128`(state[0] as OrderReviewViewModel,  joinPoint)
    }
}
