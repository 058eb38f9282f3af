/*
 * Runs onComplete_aroundBody0 of the bindModels observer with the nullable list from state index 1
 * and the join point from index 2, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$bindModels$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        `MyReviewsFragment$bindModels$1`.onComplete_aroundBody0(
            state[0] as `MyReviewsFragment$bindModels$1`,
            state[1] as List<*>?,
            state[2] as JoinPoint
        )
        return null
    }
}
