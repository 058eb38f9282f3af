/*
 * Resumes onActivityResult for an around advice, rebuilding the call from five state slots: the
 * fragment, two ints, the Intent and the join point.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.onActivityResult(int,int,android.content.Intent) */
class `OrderReviewFragment$AjcClosure289`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Both int slots are unboxed with Conversions.intValue. The Intent keeps a nullable cast,
        // so a missing Intent passes through as null.
        OrderReviewFragment.onActivityResult_aroundBody288(state[0] as OrderReviewFragment?, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint?)
        return null
    }
}
