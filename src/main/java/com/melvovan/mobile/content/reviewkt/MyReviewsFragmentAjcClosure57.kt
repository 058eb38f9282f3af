/*
 * Runs the fragment's updateView body with the nullable list at state index 1 and the join point
 * at index 2, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.updateView_aroundBody56(
            state[0] as MyReviewsFragment,
            state[1] as List<*>?,
            state[2] as JoinPoint
        )
        return null
    }
}
