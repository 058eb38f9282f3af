/*
 * Resumes the advised handleFailedAssetFileUploaded call with the fragment and the nullable local
 * path taken from the closure state.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure149`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val localPath = this.state[1] as String?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.handleFailedAssetFileUploaded_aroundBody148(_this, localPath, thisJoinPoint)
        // The body's result, if any, is dropped, so proceed sees null.
        return null
    }
}
