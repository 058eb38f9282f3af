package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure165`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The slots are fragment and join point.
     */
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // A null fragment is passed through as is.
        val fragment = state[0] as OrderReviewFragment?
        val joinPoint = state[1] as JoinPoint?
        OrderReviewFragment.updatePaymentMethodCod_aroundBody164(fragment, joinPoint)
        // The body returns nothing, so null is returned.
        return null
    }
}
