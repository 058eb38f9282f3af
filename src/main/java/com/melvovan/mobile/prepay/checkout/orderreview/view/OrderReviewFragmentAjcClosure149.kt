/*
 * Pulls the fragment, the title and message strings and the join point from the state array and
 * invokes showProceedDialog_aroundBody148, returning null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure149`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val title = state[1] as String?
        val message = state[2] as String?
        val joinPoint = state[3] as JoinPoint?
        OrderReviewFragment.showProceedDialog_aroundBody148(fragment, title, message, joinPoint)
        // null is what proceed gets back, since the dialog body returns nothing.
        return null
    }
}
