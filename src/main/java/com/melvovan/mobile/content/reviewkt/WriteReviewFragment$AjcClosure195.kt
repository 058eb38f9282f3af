/*
 * Resumes the advised render call reached through the access$ path, passing the nullable ViewState
 * in slot 1 to its body method.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.writereview.ViewState
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure195`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val viewState = this.state[1] as ViewState?
        val thisJoinPoint = this.state[2] as JoinPoint
        // Uses access$render_aroundBody194, which is separate from the render_aroundBody160 that
        // AjcClosure161 calls.
        WriteReviewFragment.`access$render_aroundBody194`(_this, viewState, thisJoinPoint)
        return null
    }
}
