/*
 * AspectJ around-closure returning the result of
 * setupTermsAndConditionHtmlText$com_melvovan_app_aroundBody212 for the fragment, an Int, a
 * Boolean, a boolean and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure213`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Indices 1 and 3 are unboxed by Conversions while index 2 stays nullable, so the
        // positions cannot be reordered without breaking the casts.
        return OrderReviewFragment.`setupTermsAndConditionHtmlText$com_melvovan_app_aroundBody212`(args2[0] as OrderReviewFragment?, Conversions.intValue(args2[1]), args2[2] as Boolean?, Conversions.booleanValue(args2[3]), args2[4] as JoinPoint?)
    }
}
