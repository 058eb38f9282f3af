/*
 * Proceeds with clearPaymentInfo for an around advice, calling
 * clearPaymentInfo$com_melvovan_app_aroundBody300 with the fragment and join point held in state.
 * It then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.clearPaymentInfo() */
class `OrderReviewFragment$AjcClosure301`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderReviewFragment.`clearPaymentInfo$com_melvovan_app_aroundBody300`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
