/*
 * Reads a fragment, a boolean and a join point from the captured state and calls
 * showEmptyCustomsInformation_aroundBody170 with them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure171`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val show = Conversions.booleanValue(state[1])
        // The boolean in slot 1 was already unboxed above, where a null slot yields false.
        val joinPoint = state[2] as JoinPoint?
        OrderReviewFragment.showEmptyCustomsInformation_aroundBody170(fragment, show, joinPoint)
        return null
    }
}
