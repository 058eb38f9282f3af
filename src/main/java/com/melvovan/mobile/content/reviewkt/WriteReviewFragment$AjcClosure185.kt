/*
 * Resumes the advised showPhotoSourcePickerDialog call through its access$ body; the state array
 * carries the fragment, then the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure185`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.`access$showPhotoSourcePickerDialog_aroundBody184`(_this, thisJoinPoint)
        return null
    }
}
