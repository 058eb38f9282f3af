/*
 * Resumes the advised setWarningRatingV setter, casting slot 1 to a nullable TextView and
 * forwarding it to the body method.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure15`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val value = this.state[1] as TextView?
        val thisJoinPoint = this.state[2] as JoinPoint
        // A null view is forwarded as is, but the fragment and join point slots must be non-null
        // for their casts to succeed.
        WriteReviewFragment.setWarningRatingV_aroundBody14(_this, value, thisJoinPoint)
        return null
    }
}
