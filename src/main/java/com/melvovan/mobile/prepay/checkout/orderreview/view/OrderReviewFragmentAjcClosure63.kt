/*
 * Proceeds into setCustomInfoType's advised body; the int in state[1] is stored boxed, so
 * Conversions.intValue unboxes it before the call.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure63`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setCustomInfoType_aroundBody62(state[0] as OrderReviewFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
