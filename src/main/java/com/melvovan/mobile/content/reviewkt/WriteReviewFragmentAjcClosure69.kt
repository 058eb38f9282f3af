/*
 * Proceed target for getViewModule_aroundBody68: run returns that method's result for the fragment
 * and JoinPoint stored when the closure was built.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getViewModule_aroundBody68(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
