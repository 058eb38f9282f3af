/*
 * Runs the fragment's renderBadge body for the nullable Badge in the closure state; index 0 must
 * hold the fragment, 1 the badge and 2 the join point.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.profile.Badge

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.renderBadge_aroundBody68(
            state[0] as MyReviewsFragment,
            state[1] as Badge?,
            state[2] as JoinPoint
        )
        return null
    }
}
