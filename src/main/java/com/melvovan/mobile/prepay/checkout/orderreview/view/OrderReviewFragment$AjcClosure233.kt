/*
 * AspectJ around-closure that runs onPlaceOrderClick_aroundBody232 for the fragment and join point
 * captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure233`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The run parameter is ignored, and the values come from state set at construction.
        OrderReviewFragment.onPlaceOrderClick_aroundBody232(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
        return null
    }
}
