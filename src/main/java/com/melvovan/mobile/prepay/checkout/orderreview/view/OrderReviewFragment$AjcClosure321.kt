/*
 * run passes the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * isPickupService_aroundBody320 and returns its result, boxed as Any.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure321`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.isPickupService_aroundBody320(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
