/*
 * Proceeds into observableToMain_aroundBody90 for around advice with the receiver and JoinPoint
 * from state slots 0 and 1, returning its result to the advising aspect unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.observableToMain_aroundBody90(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
