/*
 * Lets AspectJ around advice proceed into getReviewTitleEdit_aroundBody24: run takes the fragment
 * from state[0] and the JoinPoint from state[1], and returns the call's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getReviewTitleEdit_aroundBody24(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
