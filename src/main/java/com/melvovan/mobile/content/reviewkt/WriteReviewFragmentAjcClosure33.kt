/*
 * AspectJ closure whose run returns the result of getWarningTitleTV_aroundBody32 for the fragment
 * at state[0] and the JoinPoint at state[1].
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getWarningTitleTV_aroundBody32(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
