/*
 * Forwards a held checkPanelsValid call to checkPanelsValid_aroundBody254, using the fragment and
 * join point read from state, and returns its result to the around advice.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.checkPanelsValid() */
class `OrderReviewFragment$AjcClosure255`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // A null in slot 0 passes the nullable cast, while an object of another type throws
        // ClassCastException.
        return OrderReviewFragment.checkPanelsValid_aroundBody254(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
