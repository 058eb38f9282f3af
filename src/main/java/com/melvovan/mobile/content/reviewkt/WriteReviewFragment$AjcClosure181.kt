/*
 * Resumes the advised write of the adapter property, casting slot 1 to a nullable
 * UploadedReviewImagesAdapter for the access$ setter body.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure181`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // UploadedReviewImagesAdapter resolves from this same package, so it needs no import.
        val value = this.state[1] as UploadedReviewImagesAdapter?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.`access$setAdapter$p_aroundBody180`(_this, value, thisJoinPoint)
        return null
    }
}
