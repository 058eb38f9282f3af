/*
 * enablePaymentMethod_aroundBody310 gets the OrderReviewFragment from state[0] and the JoinPoint
 * from state[1]. The args passed to run are never read, and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure311`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.enablePaymentMethod_aroundBody310(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
