/*
 * Proceeds into getPaymentMethodViewModel's advised body for the fragment in state[0] and returns
 * its result to the around advice unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getPaymentMethodViewModel_aroundBody4(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
