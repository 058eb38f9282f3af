/*
 * Returns the result of getCreditCardInfo_aroundBody26 to an around advice that proceeds, using
 * the fragment and join point kept in the closure's state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.getCreditCardInfo() */
class `OrderReviewFragment$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewFragment.getCreditCardInfo_aroundBody26(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
