package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure151`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The slots are fragment and join point.
     */
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // A null fragment passes through to the body.
        val fragment = state[0] as OrderReviewFragment?
        val joinPoint = state[1] as JoinPoint?
        OrderReviewFragment.finishActivity_aroundBody150(fragment, joinPoint)
        // The body returns nothing, so null is returned.
        return null
    }
}
