/*
 * AspectJ around-closure that runs
 * updateSubscribeTermsAndConditionsView$com_melvovan_app_aroundBody204 with the fragment, a
 * Boolean and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure205`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Index 1 is cast as Boolean?, so null passes straight to the body; run then yields null.
        OrderReviewFragment.`updateSubscribeTermsAndConditionsView$com_melvovan_app_aroundBody204`(args2[0] as OrderReviewFragment?, args2[1] as Boolean?, args2[2] as JoinPoint?)
        return null
    }
}
