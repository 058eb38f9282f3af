/*
 * Proceeds into the fragment's peekaboo-title getter body and returns its result; state slot 0
 * must hold the fragment and slot 1 the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure13`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getPeekabooTitle_aroundBody12(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
