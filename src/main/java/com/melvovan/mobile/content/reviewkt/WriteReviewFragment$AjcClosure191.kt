/*
 * Resumes the advised startCameraIntent call through its access$ body, taking the fragment and
 * join point from the state array.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure191`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.`access$startCameraIntent_aroundBody190`(_this, thisJoinPoint)
        return null
    }
}
