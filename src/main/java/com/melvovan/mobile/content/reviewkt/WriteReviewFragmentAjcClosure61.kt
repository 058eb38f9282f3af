/*
 * Proceed target for getDeleteReviewTV_aroundBody60: only the constructor's state array is read,
 * with the fragment first and the JoinPoint second, and the getter's result is returned.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getDeleteReviewTV_aroundBody60(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
