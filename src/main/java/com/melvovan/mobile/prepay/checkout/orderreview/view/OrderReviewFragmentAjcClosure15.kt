package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The slots are fragment and join point.
     */
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // The body's result is returned directly, so the advice receives the card id or null.
        val fragment = state[0] as OrderReviewFragment?
        val joinPoint = state[1] as JoinPoint?
        return OrderReviewFragment.getOrderCreditCardId_aroundBody14(fragment, joinPoint)
    }
}
