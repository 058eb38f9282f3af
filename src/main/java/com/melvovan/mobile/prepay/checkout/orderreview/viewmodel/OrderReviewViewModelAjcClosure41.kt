/*
 * Proceeds into getPonyExpressLockerId_aroundBody40 for AspectJ around advice and returns its
 * value unchanged; the state array holds only the receiver at index 0 and the JoinPoint at 1.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getPonyExpressLockerId_aroundBody40(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
