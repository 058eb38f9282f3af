/*
 * Proceeds with placeOrderExternalPayment for an around advice, casting state slot 0 to the
 * fragment and slot 1 to the join point before calling placeOrderExternalPayment_aroundBody266.
 * Null is returned afterwards.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.placeOrderExternalPayment() */
class `OrderReviewFragment$AjcClosure267`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderReviewFragment.placeOrderExternalPayment_aroundBody266(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
