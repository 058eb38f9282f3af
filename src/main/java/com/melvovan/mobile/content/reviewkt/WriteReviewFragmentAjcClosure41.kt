/*
 * AspectJ closure: run hands the fragment and JoinPoint from state to
 * getReviewContentTipTV_aroundBody40 and passes back whatever that static method returns.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getReviewContentTipTV_aroundBody40(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
