/*
 * AspectJ around-closure that runs updateBottomBarView_aroundBody196 with the fragment, a String
 * and the join point stored in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure197`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The body gives nothing back, so run always yields null to the advice.
        OrderReviewFragment.updateBottomBarView_aroundBody196(args2[0] as OrderReviewFragment?, args2[1] as String?, args2[2] as JoinPoint?)
        return null
    }
}
