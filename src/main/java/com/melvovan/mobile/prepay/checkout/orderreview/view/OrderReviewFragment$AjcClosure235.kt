/*
 * AspectJ around-closure that runs
 * showBlockedByPickupLocationNotSelectedInPickupFlow_aroundBody234 for the fragment and join point
 * captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure235`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Index 0 is the fragment and index 1 the join point, and run yields null since nothing is
        // returned.
        OrderReviewFragment.showBlockedByPickupLocationNotSelectedInPickupFlow_aroundBody234(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
        return null
    }
}
