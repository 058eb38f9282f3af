/*
 * Resumes the advised startGalleryIntent call by invoking its access$ body with the two state
 * entries: the fragment and the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure193`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.`access$startGalleryIntent_aroundBody192`(_this, thisJoinPoint)
        return null
    }
}
