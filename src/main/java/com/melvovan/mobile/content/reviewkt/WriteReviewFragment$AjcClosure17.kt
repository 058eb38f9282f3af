/*
 * Resumes the advised getRatingLabelLeftV getter and returns the body method's result instead of
 * null, so the caller receives the value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        return WriteReviewFragment.getRatingLabelLeftV_aroundBody16(_this, thisJoinPoint)
    }
}
