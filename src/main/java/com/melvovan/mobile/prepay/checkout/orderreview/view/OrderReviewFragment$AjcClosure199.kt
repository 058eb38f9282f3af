/*
 * AspectJ around-closure for the $default variant of updateBottomBarView, forwarding the fragment,
 * a String, an Int, an untyped value and the join point from state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure199`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val args2 = this.state
        // Conversions.intValue unboxes index 2, and index 3 is passed on with no cast.
        OrderReviewFragment.`updateBottomBarView$default_aroundBody198`(args2[0] as OrderReviewFragment?, args2[1] as String?, Conversions.intValue(args2[2]), args2[3], args2[4] as JoinPoint?)
        return null
    }
}
