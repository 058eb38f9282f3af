/*
 * isCERIService_aroundBody324 gets the OrderReviewFragment from state[0] and the JoinPoint from
 * state[1]. Its result is returned from run unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure325`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.isCERIService_aroundBody324(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
