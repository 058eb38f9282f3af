/*
 * run passes the OrderReviewFragment in state[0] and the JoinPoint in state[1] to
 * access$updatePaymentMethodView_aroundBody356, ignoring args and returning null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure357`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$updatePaymentMethodView_aroundBody356`(state[0] as OrderReviewFragment, state[1] as JoinPoint)
        return null
    }
}
