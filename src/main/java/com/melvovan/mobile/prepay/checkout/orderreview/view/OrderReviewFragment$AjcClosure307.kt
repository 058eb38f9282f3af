/*
 * run calls disableShippingMethod_aroundBody306 with the OrderReviewFragment from state[0] and the
 * JoinPoint from state[1]. Either cast throws if the slots hold other types, and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure307`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.disableShippingMethod_aroundBody306(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
