/*
 * AspectJ around-closure for the $default variant of setupTermsAndConditionHtmlText, forwarding
 * the fragment, an Int, a Boolean, a boolean, a second Int, an untyped value and the join point.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure215`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Indices 1, 3 and 4 are unboxed by Conversions, index 5 passes with no cast, and the
        // result is returned unchanged.
        return OrderReviewFragment.`setupTermsAndConditionHtmlText$com_melvovan_app$default_aroundBody214`(args2[0] as OrderReviewFragment?, Conversions.intValue(args2[1]), args2[2] as Boolean?, Conversions.booleanValue(args2[3]), Conversions.intValue(args2[4]), args2[5], args2[6] as JoinPoint?)
    }
}
