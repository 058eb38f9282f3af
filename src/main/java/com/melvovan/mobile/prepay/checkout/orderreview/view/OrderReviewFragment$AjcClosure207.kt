/*
 * AspectJ around-closure that runs
 * updateShippingMethodTermsAndConditionsView$com_melvovan_app_aroundBody206 with the fragment, a
 * Boolean and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure207`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The run parameter is ignored, and only the three entries captured in state are read.
        OrderReviewFragment.`updateShippingMethodTermsAndConditionsView$com_melvovan_app_aroundBody206`(args2[0] as OrderReviewFragment?, args2[1] as Boolean?, args2[2] as JoinPoint?)
        return null
    }
}
