/*
 * Proceeds into getUpdateQuantityResult_aroundBody8 for around advice, reading the receiver and
 * JoinPoint from state slots 0 and 1, and hands the body's result straight back.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getUpdateQuantityResult_aroundBody8(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
