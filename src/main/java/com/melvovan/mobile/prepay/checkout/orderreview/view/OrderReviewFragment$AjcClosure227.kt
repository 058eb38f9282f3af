/*
 * AspectJ around-closure that runs onCustomsInformationClick_aroundBody226 for the fragment and
 * join point captured in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure227`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Index 0 is the fragment and index 1 the join point, and run yields null.
        OrderReviewFragment.onCustomsInformationClick_aroundBody226(args2[0] as OrderReviewFragment?, args2[1] as JoinPoint?)
        return null
    }
}
