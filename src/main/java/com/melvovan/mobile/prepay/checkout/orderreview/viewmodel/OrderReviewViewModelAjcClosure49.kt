/*
 * Proceeds into getDeleteCartResult_aroundBody48 for around advice, returning whatever it yields;
 * state slot 0 is the receiver and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getDeleteCartResult_aroundBody48(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
