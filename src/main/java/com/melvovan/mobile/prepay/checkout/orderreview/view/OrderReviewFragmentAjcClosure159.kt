/*
 * Evaluates shouldValidName_aroundBody158 for the fragment and a nullable Int from the state
 * array, and returns its boolean result boxed.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure159`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * booleanObject wraps the primitive so it can travel back as Any?; for example, false comes
     * back as a boxed Boolean false.
     */
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val value = state[1] as Int?
        val joinPoint = state[2] as JoinPoint?
        return Conversions.booleanObject(OrderReviewFragment.shouldValidName_aroundBody158(fragment, value, joinPoint))
    }
}
