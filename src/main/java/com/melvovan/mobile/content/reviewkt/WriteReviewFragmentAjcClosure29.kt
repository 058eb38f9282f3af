/*
 * Proceed target for getReviewTitleTipTV_aroundBody28: run ignores its own args, reads the
 * fragment and JoinPoint from the stored state array, and returns the result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getReviewTitleTipTV_aroundBody28(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
