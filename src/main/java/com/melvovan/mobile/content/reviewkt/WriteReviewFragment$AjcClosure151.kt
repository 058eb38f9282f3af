/*
 * Resumes the advised onRequestPermissionsResult call, rebuilding the request code, permission
 * names and grant results from a five-slot state array.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewFragment$AjcClosure151`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // The request code sits boxed in the Object array, so Conversions.intValue unboxes it
        // instead of a direct cast.
        val requestCode = Conversions.intValue(this.state[1])
        val permissions = this.state[2] as Array<String>?
        val grantResults = this.state[3] as IntArray?
        val thisJoinPoint = this.state[4] as JoinPoint
        // Arguments are passed in the same order they were read, with the join point last.
        WriteReviewFragment.onRequestPermissionsResult_aroundBody150(_this, requestCode, permissions, grantResults, thisJoinPoint)
        return null
    }
}
