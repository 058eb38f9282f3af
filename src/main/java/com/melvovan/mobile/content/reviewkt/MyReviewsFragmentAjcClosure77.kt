/*
 * Runs the fragment's onResume body with the fragment and join point from the closure state, and
 * returns null afterwards.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.onResume_aroundBody76(state[0] as MyReviewsFragment, state[1] as JoinPoint)
        return null
    }
}
