/*
 * AspectJ closure returning getContentView_aroundBody64 for the fragment at state[0] and the
 * JoinPoint at state[1]; the args handed to run are ignored.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getContentView_aroundBody64(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
