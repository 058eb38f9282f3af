/*
 * AspectJ around-closure that runs updateTermsAndConditionsView$com_melvovan_app_aroundBody208
 * with the fragment, a Boolean and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure209`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Index 1 stays a nullable Boolean rather than being unboxed, so null reaches the body.
        OrderReviewFragment.`updateTermsAndConditionsView$com_melvovan_app_aroundBody208`(args2[0] as OrderReviewFragment?, args2[1] as Boolean?, args2[2] as JoinPoint?)
        return null
    }
}
