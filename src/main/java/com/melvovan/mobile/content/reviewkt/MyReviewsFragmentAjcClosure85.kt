/*
 * Runs the fragment's reviewList_OnScroll body through its access method, with three ints unboxed
 * from state indices 1 to 3 and the join point at index 4.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The three ints keep their stored order, so swapping indices would feed each value to the
        // wrong parameter.
        MyReviewsFragment.`access$reviewList_OnScroll_aroundBody84`(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            Conversions.intValue(state[3]),
            state[4] as JoinPoint
        )
        return null
    }
}
