/*
 * Resumes the advised startCropImageIntent call by rebuilding its arguments from the closure state
 * and invoking the body method.
 */
package com.melvovan.mobile.content.reviewkt

import android.net.Uri
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure143`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // State slots follow a fixed order: the fragment first, then the Uri, with the join point
        // last.
        val _this = this.state[0] as WriteReviewFragment
        val imageUri = this.state[1] as Uri?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.startCropImageIntent_aroundBody142(_this, imageUri, thisJoinPoint)
        return null
    }
}
