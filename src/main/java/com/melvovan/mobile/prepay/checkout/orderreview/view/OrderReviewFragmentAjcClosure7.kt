/*
 * Proceeds into getToShowCheckoutErrors's advised body and boxes its boolean result with
 * Conversions.booleanObject so that run can return it as an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.booleanObject(OrderReviewFragment.getToShowCheckoutErrors_aroundBody6(state[0] as OrderReviewFragment?, state[1] as JoinPoint?))
    }
}
