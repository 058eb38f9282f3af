/*
 * Resumes the advised onErrorRefreshClick handler, calling its body method with the fragment and
 * join point from state.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure159`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.onErrorRefreshClick_aroundBody158(_this, thisJoinPoint)
        // Returns null, so proceed yields nothing for this call.
        return null
    }
}
