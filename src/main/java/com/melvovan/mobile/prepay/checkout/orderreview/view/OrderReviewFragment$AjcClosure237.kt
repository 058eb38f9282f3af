/*
 * AspectJ around-closure returning the result of
 * pickupLocationNotSelectedInPickupFlow_aroundBody236 for the fragment and join point in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure237`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The result goes back unchanged to the advice that called proceed.
        return OrderReviewFragment.pickupLocationNotSelectedInPickupFlow_aroundBody236(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
    }
}
