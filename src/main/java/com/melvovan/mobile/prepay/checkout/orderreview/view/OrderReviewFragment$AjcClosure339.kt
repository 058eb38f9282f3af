/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * access$getSwipeRefreshLayout$p_aroundBody338 and returns what it yields.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure339`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.`access$getSwipeRefreshLayout$p_aroundBody338`(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
