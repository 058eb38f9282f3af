/*
 * Proceeds into getCustomsMode_aroundBody50 for around advice, casting state slot 0 to the view
 * model and slot 1 to JoinPoint, and returns the result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getCustomsMode_aroundBody50(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
