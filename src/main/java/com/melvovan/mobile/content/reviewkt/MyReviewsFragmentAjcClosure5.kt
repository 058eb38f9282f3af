/*
 * Proceeds into the swipe-refresh-layout getter body and returns its result; the fragment sits in
 * state slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure5`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getMSwipeRefreshLayout_aroundBody4(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
