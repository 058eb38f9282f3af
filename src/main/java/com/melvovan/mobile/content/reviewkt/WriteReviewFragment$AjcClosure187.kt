/*
 * Resumes the advised read of m_reviewModel through its access$ body and returns that value as the
 * result of proceed.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure187`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        return WriteReviewFragment.`access$getM_reviewModel$p_aroundBody186`(_this, thisJoinPoint)
    }
}
