/*
 * Proceeds into the initial-load body with the fragment and join point from state, returning null
 * because the call's result is not used.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure39`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.initialLoad_aroundBody38(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
