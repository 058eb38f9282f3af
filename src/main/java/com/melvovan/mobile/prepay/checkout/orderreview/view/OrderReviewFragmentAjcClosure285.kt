/*
 * Resumes onCartClick for an around advice, passing the stored fragment, list and join point to
 * onCartClick_aroundBody284.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.onCartClick(java.util.ArrayList) */
class `OrderReviewFragment$AjcClosure285`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The list is cast to ArrayList<*>?, so the type of its elements is not checked at this
        // point.
        OrderReviewFragment.onCartClick_aroundBody284(state[0] as OrderReviewFragment?, state[1] as ArrayList<*>?, state[2] as JoinPoint?)
        return null
    }
}
