/*
 * Resumes the advised read of viewModule through its access$ body method and returns the result
 * unchanged.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure177`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        return WriteReviewFragment.`access$getViewModule$p_aroundBody176`(_this, thisJoinPoint)
    }
}
