/*
 * Resumes the advised setRatingLabelRightV setter, forwarding the nullable TextView from slot 1 to
 * the body method.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure23`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val value = this.state[1] as TextView?
        val thisJoinPoint = this.state[2] as JoinPoint
        // This is the counterpart of AjcClosure21, which resumes the matching getter and returns
        // its result.
        WriteReviewFragment.setRatingLabelRightV_aroundBody22(_this, value, thisJoinPoint)
        return null
    }
}
