/*
 * Forwards a nullable title string with the fragment and join point to
 * updateCartTitleView_aroundBody184 and returns null afterwards.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure185`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        // State order is fixed: fragment, title, join point.
        val fragment = state[0] as OrderReviewFragment?
        val title = state[1] as String?
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.updateCartTitleView_aroundBody184(fragment, title, joinPoint)
        return null
    }
}
