/*
 * Proceeds into getCustomsData_aroundBody4 with the receiver and JoinPoint from state slots 0 and
 * 1, returning the body's value to the advising aspect.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getCustomsData_aroundBody4(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
