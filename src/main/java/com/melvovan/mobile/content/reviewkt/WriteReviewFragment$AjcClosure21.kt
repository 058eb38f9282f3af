/*
 * Resumes the advised getRatingLabelRightV getter and returns the body's result, so proceed yields
 * the value rather than null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        return WriteReviewFragment.getRatingLabelRightV_aroundBody20(_this, thisJoinPoint)
    }
}
