/*
 * Proceed target for getProductTitleTV_aroundBody4: run casts state[0] to the fragment and
 * state[1] to JoinPoint, then returns the getter's value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getProductTitleTV_aroundBody4(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
