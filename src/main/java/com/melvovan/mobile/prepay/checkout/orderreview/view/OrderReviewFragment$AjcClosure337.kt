/*
 * run calls access$renderPickupLocationError_aroundBody336 with the fragment in state[0], a
 * nullable String in state[1] and the JoinPoint in state[2], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure337`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$renderPickupLocationError_aroundBody336`(state[0] as OrderReviewFragment, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
