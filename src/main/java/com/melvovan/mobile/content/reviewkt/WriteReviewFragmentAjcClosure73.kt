/*
 * AspectJ closure whose run calls initObserver_aroundBody72 with the fragment and JoinPoint from
 * state, then returns null to the advice in place of a value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.initObserver_aroundBody72(state[0] as WriteReviewFragment, state[1] as JoinPoint)
        return null
    }
}
