/*
 * Proceeds into the fragment's refresh body with the fragment and join point from state, then
 * returns null rather than a result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure49`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.onRefresh_aroundBody48(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
