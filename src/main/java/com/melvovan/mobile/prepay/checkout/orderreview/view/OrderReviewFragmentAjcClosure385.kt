/*
 * Proceeds into _$_findCachedViewById's advised body; the view id arrives boxed in state[1], so
 * Conversions.intValue unboxes it before the call, and the result is returned.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure385`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return OrderReviewFragment.`_$_findCachedViewById_aroundBody384`(state[0] as OrderReviewFragment?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
