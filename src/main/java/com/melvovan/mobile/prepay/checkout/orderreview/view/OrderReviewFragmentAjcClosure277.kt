/*
 * Resumes placeOrder for an around advice by unpacking eight state slots: the fragment, six
 * nullable arguments and the join point.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.placeOrder(java.lang.String,java.lang.String,java.lang.Integer,java.lang.String,java.lang.String,java.lang.String) */
class `OrderReviewFragment$AjcClosure277`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 3 is cast to Int? rather than unboxed, so a null there reaches the body unchanged.
        OrderReviewFragment.placeOrder_aroundBody276(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as String?, state[3] as Int?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as JoinPoint?)
        return null
    }
}
