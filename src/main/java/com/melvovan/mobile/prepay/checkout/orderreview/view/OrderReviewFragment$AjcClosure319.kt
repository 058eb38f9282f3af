/*
 * getPaymentMethods_aroundBody318 gets the fragment from state[0], a nullable String from state[1]
 * and the JoinPoint from state[2]. run gives back null whatever that call does.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure319`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.getPaymentMethods_aroundBody318(state[0] as OrderReviewFragment, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
