/*
 * Resumes setPaymentType for an around advice by passing the stored fragment, Intent and join
 * point to setPaymentType_aroundBody298.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.setPaymentType(android.content.Intent) */
class `OrderReviewFragment$AjcClosure299`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderReviewFragment.setPaymentType_aroundBody298(state[0] as OrderReviewFragment?, state[1] as Intent?, state[2] as JoinPoint?)
        // The target returns nothing, so run gives back null.
        return null
    }
}
