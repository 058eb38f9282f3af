/*
 * AspectJ around-closure returning the result of interruptedByErrors_aroundBody238 for the
 * fragment and join point in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure239`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Only indices 0 and 1 are read, and the result is returned as is.
        return OrderReviewFragment.interruptedByErrors_aroundBody238(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
    }
}
