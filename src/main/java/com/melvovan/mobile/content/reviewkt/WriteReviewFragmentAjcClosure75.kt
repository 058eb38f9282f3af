/*
 * Proceed target for onAttach_aroundBody74: state holds the fragment, a non-null Context and the
 * JoinPoint, and run forwards them in that order and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.onAttach_aroundBody74(state[0] as WriteReviewFragment, state[1] as Context, state[2] as JoinPoint)
        return null
    }
}
