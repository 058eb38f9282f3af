/*
 * Resumes the advised handleCropImageIntent call by unpacking the fragment, Intent and join point
 * from the state array.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure145`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // A null Intent passes this nullable cast and reaches the body method unchanged.
        val data = this.state[1] as Intent?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.handleCropImageIntent_aroundBody144(_this, data, thisJoinPoint)
        return null
    }
}
