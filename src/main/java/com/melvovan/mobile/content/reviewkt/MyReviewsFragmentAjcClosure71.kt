/*
 * Calls the fragment's openSortAndFilter body with an int from state index 1 and the join point
 * from index 2.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intValue turns the boxed value back into a primitive int, so a stored
        // Integer 2 arrives as 2.
        MyReviewsFragment.openSortAndFilter_aroundBody70(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
