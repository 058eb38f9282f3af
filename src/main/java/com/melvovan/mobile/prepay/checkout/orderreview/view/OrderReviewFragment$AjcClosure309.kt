/*
 * run ignores its args and hands state[0] as the OrderReviewFragment and state[1] as the JoinPoint
 * to disablePaymentMethod_aroundBody308, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure309`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.disablePaymentMethod_aroundBody308(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
