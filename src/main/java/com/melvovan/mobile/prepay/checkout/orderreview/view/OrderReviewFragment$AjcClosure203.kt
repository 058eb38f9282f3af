/*
 * AspectJ around-closure returning what removeHref_aroundBody202 gives for the fragment and the
 * String held in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure203`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // The String at index 1 may be null, and the result is returned as is.
        return OrderReviewFragment.removeHref_aroundBody202(args2[0] as OrderReviewFragment?, args2[1] as String?, args2[2] as JoinPoint?)
    }
}
