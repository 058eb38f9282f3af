/*
 * Runs mapErrorCode_aroundBody178 on the fragment, an error list and a boolean from the captured
 * state, and returns that body's result unchanged as Any?.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured arguments.
class `OrderReviewFragment$AjcClosure179`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = getState()
        val fragment = state[0] as OrderReviewFragment?
        val errors = state[1] as List<*>?
        val flag = Conversions.booleanValue(state[2])
        // Unlike the void closures, this one returns the mapped result rather than null.
        val joinPoint = state[3] as JoinPoint?
        return OrderReviewFragment.mapErrorCode_aroundBody178(fragment, errors, flag, joinPoint)
    }
}
