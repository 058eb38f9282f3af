/*
 * Resumes the advised showContentView call; because it takes no arguments, the state array holds
 * only the fragment and the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure155`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.showContentView_aroundBody154(_this, thisJoinPoint)
        return null
    }
}
