/*
 * Calls the fragment's renderIncentiveDisclaimer body, which takes nothing beyond the fragment and
 * join point, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.renderIncentiveDisclaimer_aroundBody66(state[0] as MyReviewsFragment, state[1] as JoinPoint)
        return null
    }
}
