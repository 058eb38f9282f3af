/*
 * Gives an around advice the value from getThreatMatrixSessionId_aroundBody274, called with the
 * fragment and join point read from the state array captured at construction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.getThreatMatrixSessionId() */
class `OrderReviewFragment$AjcClosure275`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewFragment.getThreatMatrixSessionId_aroundBody274(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
