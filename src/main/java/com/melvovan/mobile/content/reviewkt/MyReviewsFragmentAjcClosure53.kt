/*
 * Proceeds into the review-list scroll body with the fragment, three ints and the join point from
 * state slots 0 to 4, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure53`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        // Slots 1 to 3 hold boxed values, so Conversions.intValue unboxes each one, in order,
        // before the call.
        MyReviewsFragment.reviewList_OnScroll_aroundBody52(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            Conversions.intValue(state[3]),
            state[4] as JoinPoint
        )
        return null
    }
}
