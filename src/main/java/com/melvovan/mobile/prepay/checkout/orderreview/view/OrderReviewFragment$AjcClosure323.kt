/*
 * run forwards the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * isPickupAddress_aroundBody322 and returns that result unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure323`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.isPickupAddress_aroundBody322(state[0] as OrderReviewFragment, state[1] as JoinPoint)
    }
}
