/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * getInvalidPaymentMethodError_aroundBody330 and returns its result.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure331`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getInvalidPaymentMethodError_aroundBody330(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
