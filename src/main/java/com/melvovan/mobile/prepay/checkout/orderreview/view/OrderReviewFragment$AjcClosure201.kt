/*
 * AspectJ around-closure that calls
 * updateTermsAndConditionsViewSeparatorView$com_melvovan_app_aroundBody200 with the fragment,
 * three Booleans and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure201`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The Boolean? casts let nulls through, and indices 1 to 3 must keep the order used at
        // construction.
        OrderReviewFragment.`updateTermsAndConditionsViewSeparatorView$com_melvovan_app_aroundBody200`(args2[0] as OrderReviewFragment?, args2[1] as Boolean?, args2[2] as Boolean?, args2[3] as Boolean?, args2[4] as JoinPoint?)
        return null
    }
}
