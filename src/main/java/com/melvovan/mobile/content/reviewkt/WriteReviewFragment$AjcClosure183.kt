/*
 * Resumes the advised showMaxImagesDialog call through its access$ body, using only the fragment
 * and join point held in state.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure183`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.`access$showMaxImagesDialog_aroundBody182`(_this, thisJoinPoint)
        return null
    }
}
