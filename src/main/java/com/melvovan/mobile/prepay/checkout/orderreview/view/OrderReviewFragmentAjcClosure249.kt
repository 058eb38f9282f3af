/*
 * Replays a held needShowToast call when an AspectJ around advice proceeds, rebuilding the typed
 * arguments for needShowToast_aroundBody248 from the state array given at construction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.needShowToast(java.lang.Object,java.lang.Object,int) */
class `OrderReviewFragment$AjcClosure249`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 3 is unboxed to int, and the body's result is returned as is to the advice.
        return OrderReviewFragment.needShowToast_aroundBody248(state[0] as OrderReviewFragment?, state[1], state[2], Conversions.intValue(state[3]), state[4] as JoinPoint?)
    }
}
