/*
 * Rebuilds the arguments of the fragment's onActivityResult body from the closure state: two boxed
 * ints at indices 1 and 2, a nullable Intent at 3 and the join point at 4.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyReviewsFragment$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Both codes are unboxed with Conversions.intValue before the call.
        MyReviewsFragment.onActivityResult_aroundBody74(
            state[0] as MyReviewsFragment,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as Intent?,
            state[4] as JoinPoint
        )
        return null
    }
}
