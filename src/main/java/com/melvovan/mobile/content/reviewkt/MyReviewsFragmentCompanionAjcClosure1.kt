/*
 * Runs the companion's newInstance body with the companion and join point from the closure state,
 * and returns that body's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return MyReviewsFragment.Companion.newInstance_aroundBody0(
            state[0] as MyReviewsFragment.Companion,
            state[1] as JoinPoint
        )
    }
}
