/*
 * Proceeds into the peekaboo-text getter body and returns its result; slot 0 holds the fragment
 * and slot 1 the join point, and an entry of the wrong type throws ClassCastException.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure17`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getPeekabooText_aroundBody16(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
