/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * toShowOrderSummary_aroundBody316 and returns that call's result as is.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure317`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.toShowOrderSummary_aroundBody316(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
