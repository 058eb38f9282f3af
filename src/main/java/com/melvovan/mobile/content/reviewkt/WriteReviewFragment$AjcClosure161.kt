/*
 * Resumes the advised render call, passing the nullable ViewState from slot 1 straight to the body
 * method.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.writereview.ViewState
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure161`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val viewState = this.state[1] as ViewState?
        val thisJoinPoint = this.state[2] as JoinPoint
        // Calls render_aroundBody160, while AjcClosure195 reaches render through its own access$
        // body method.
        WriteReviewFragment.render_aroundBody160(_this, viewState, thisJoinPoint)
        return null
    }
}
