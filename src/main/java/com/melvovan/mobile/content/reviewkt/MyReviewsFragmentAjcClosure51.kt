/*
 * Proceeds into the start-refresh body with the fragment and join point held in state, and returns
 * null once it completes.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure51`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.startRefresh_aroundBody50(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
