/*
 * Resumes the advised write of reviewErrorValidated, passing the nullable String from slot 1 to
 * the access$ setter body.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure175`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val value = this.state[1] as String?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.`access$setReviewErrorValidated$p_aroundBody174`(_this, value, thisJoinPoint)
        // The setter body's result, if any, is not passed on; proceed sees null.
        return null
    }
}
