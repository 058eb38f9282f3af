/*
 * Proceeds into the header-view getter body and returns its result, reading the fragment from
 * state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure25`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getMHeaderView_aroundBody24(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
