/*
 * showLoadingBar_aroundBody332 gets the OrderReviewFragment from state[0] and the JoinPoint from
 * state[1]. run ignores its args and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure333`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.showLoadingBar_aroundBody332(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
