/*
 * AspectJ closure: run calls getSubmitTV_aroundBody56 with the fragment and JoinPoint taken from
 * state, and returns that result to the proceeding advice.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getSubmitTV_aroundBody56(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
