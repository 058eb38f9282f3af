/*
 * AspectJ around-closure for the $default variant of scrollToErrorPosition, forwarding the
 * fragment, two Views, a CheckoutErrorsAdapter, an Int, an untyped value and the join point.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure243`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Index 4 is unboxed by Conversions.intValue, index 5 passes with no cast, and the result
        // is returned unchanged.
        return OrderReviewFragment.`scrollToErrorPosition$default_aroundBody242`(args2[0] as OrderReviewFragment?, args2[1] as View?, args2[2] as View?,
                args2[3] as CheckoutErrorsAdapter?, Conversions.intValue(args2[4]), args2[5], args2[6] as JoinPoint?)
    }
}
