/*
 * Resumes the advised handleSuccessfulAssetFileUploaded call, passing both nullable strings to the
 * body method in state order.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure147`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // Slot 1 holds the uploaded URL and slot 2 the local path; both are strings, so swapping
        // them in the state array would mix them up without any cast failing.
        val uploadedUrl = this.state[1] as String?
        val localPath = this.state[2] as String?
        val thisJoinPoint = this.state[3] as JoinPoint
        WriteReviewFragment.handleSuccessfulAssetFileUploaded_aroundBody146(_this, uploadedUrl, localPath, thisJoinPoint)
        return null
    }
}
