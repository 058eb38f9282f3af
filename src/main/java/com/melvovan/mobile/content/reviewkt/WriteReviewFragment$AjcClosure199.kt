/*
 * Resumes the advised _$_clearFindViewByIdCache call with the fragment and join point from state,
 * and returns null to proceed.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure199`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.`_$_clearFindViewByIdCache_aroundBody198`(_this, thisJoinPoint)
        return null
    }
}
