/*
 * Lets around advice proceed into getOrderReview$default_aroundBody62 with eleven arguments from
 * state: the receiver, seven Strings at slots 1–7, an Int at 8, an uncast value at 9 and the
 * JoinPoint at 10.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewViewModel$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Conversions.intValue unboxes slot 8; every String slot is cast in place, so a non-null
        // slot of another type throws ClassCastException.
        val state = this.state
        OrderReviewViewModel.`getOrderReview$default_aroundBody62`(
            state[0] as OrderReviewViewModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7] as String?,
            Conversions.intValue(state[8]),
            state[9],
            state[10] as JoinPoint?
        )
        return null
    }
}
