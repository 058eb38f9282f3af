/*
 * Proceeds into getCustomInfoType's advised body and boxes its int result with
 * Conversions.intObject so that run can return it as an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure61`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(OrderReviewFragment.getCustomInfoType_aroundBody60(state[0] as OrderReviewFragment?, state[1] as JoinPoint?))
    }
}
