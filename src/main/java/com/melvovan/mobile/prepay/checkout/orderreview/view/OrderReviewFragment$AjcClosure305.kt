/*
 * Around closure whose run ignores its args and passes the OrderReviewFragment in state[0] and the
 * JoinPoint in state[1] to enableShippingMethod_aroundBody304, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure305`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.enableShippingMethod_aroundBody304(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
