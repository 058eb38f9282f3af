/*
 * Proceed target for getReviewContentEdit_aroundBody36: run reads its two inputs from the stored
 * state rather than from its args parameter, and returns the getter's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getReviewContentEdit_aroundBody36(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
