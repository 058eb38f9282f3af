/*
 * Proceeds into getAlipayResponse_aroundBody44 from AspectJ around advice, reading the receiver
 * and JoinPoint from state slots 0 and 1 and returning the body's result as-is.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewViewModel.getAlipayResponse_aroundBody44(
            state[0] as OrderReviewViewModel?,
            state[1] as JoinPoint?
        )
    }
}
