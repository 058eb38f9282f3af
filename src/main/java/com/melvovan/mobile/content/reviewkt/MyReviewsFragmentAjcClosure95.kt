/*
 * Runs the fragment's _$_findCachedViewById body for the int id unboxed from state index 1, and
 * returns whatever that body returns.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return MyReviewsFragment.`_$_findCachedViewById_aroundBody94`(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
