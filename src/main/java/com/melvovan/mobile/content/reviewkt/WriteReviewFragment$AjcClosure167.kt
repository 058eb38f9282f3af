/*
 * Resumes the advised getFormattedDate call and, unlike the setter closures, returns the body's
 * result, so proceed hands the formatted value back.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure167`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // dateStr may be null when it reaches the body.
        val dateStr = this.state[1] as String?
        val thisJoinPoint = this.state[2] as JoinPoint
        return WriteReviewFragment.getFormattedDate_aroundBody166(_this, dateStr, thisJoinPoint)
    }
}
