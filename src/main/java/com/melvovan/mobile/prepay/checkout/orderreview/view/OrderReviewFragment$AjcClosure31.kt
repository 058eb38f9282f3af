/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * getRawTotal_aroundBody30 and returns that call's result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure31`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getRawTotal_aroundBody30(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
