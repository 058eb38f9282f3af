/*
 * Proceeds into setPaymentType's advised body, passing the fragment, the nullable PaymentType from
 * state[1] and the join point from state[2].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure39`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setPaymentType_aroundBody38(state[0] as OrderReviewFragment?, state[1] as PaymentType?, state[2] as JoinPoint?)
        return null
    }
}
