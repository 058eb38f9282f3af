/*
 * AspectJ around-closure that runs goToTermsAndCondition_aroundBody218 for the fragment and join
 * point captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure219`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The run parameter is ignored, and the values come from state set at construction.
        OrderReviewFragment.goToTermsAndCondition_aroundBody218(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
        return null
    }
}
