/*
 * Runs the fragment's setNextPageNumber body with the fragment, page number and join point from
 * the closure state, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue unboxes the stored value into a primitive int before the call.
        MyReviewsFragment.setNextPageNumber_aroundBody54(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
