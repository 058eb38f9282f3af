/*
 * access$logPickUpSuccessEvent_aroundBody360 gets the OrderReviewFragment from state[0] and the
 * JoinPoint from state[1]. run ignores its args and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure361`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$logPickUpSuccessEvent_aroundBody360`(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
