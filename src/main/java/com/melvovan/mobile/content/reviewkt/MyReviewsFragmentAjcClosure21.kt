/*
 * Proceeds into the clear-peekaboo-title getter body, passing the fragment and join point held in
 * state, and returns whatever that body returns.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure21`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getClearPeekabooTitle_aroundBody20(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
