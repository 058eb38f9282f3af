/*
 * Resumes the advised read of reviewErrorValidated through its access$ body and returns that value
 * to the caller of proceed.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure173`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        return WriteReviewFragment.`access$getReviewErrorValidated$p_aroundBody172`(_this, thisJoinPoint)
    }
}
