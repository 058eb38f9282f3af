package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure189`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The slots are fragment, product list, join point.
     */
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // The body's list result is returned directly to the advice.
        val fragment = state[0] as OrderReviewFragment?
        val products = state[1] as List<*>?
        val joinPoint = state[2] as JoinPoint?
        return OrderReviewFragment.getPNList_aroundBody188(fragment, products, joinPoint)
    }
}
