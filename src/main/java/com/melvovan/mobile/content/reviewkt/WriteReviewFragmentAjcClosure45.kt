/*
 * Proceed target for getWarningContentTV_aroundBody44, whose result run returns. The fragment
 * comes from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getWarningContentTV_aroundBody44(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
