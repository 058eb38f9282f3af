/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * access$getMBasketUrlString$p_aroundBody352 and returns its result.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure353`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.`access$getMBasketUrlString$p_aroundBody352`(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
