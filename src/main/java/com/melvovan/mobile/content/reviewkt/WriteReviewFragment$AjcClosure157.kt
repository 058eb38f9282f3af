/*
 * Resumes the advised hideContentView call from a two-slot state array, with the fragment at index
 * 0 and the join point at index 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure157`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.hideContentView_aroundBody156(_this, thisJoinPoint)
        return null
    }
}
