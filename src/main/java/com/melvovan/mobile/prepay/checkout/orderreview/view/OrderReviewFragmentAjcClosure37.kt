/*
 * Proceeds into getPaymentType's advised body and hands its result straight back to the around
 * advice without any conversion.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure37`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.getPaymentType_aroundBody36(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
