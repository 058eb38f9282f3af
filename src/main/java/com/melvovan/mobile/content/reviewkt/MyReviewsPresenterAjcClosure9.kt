/*
 * Reads the presenter at state index 0 and the join point at 1, as callGetMyReviewsHistory packed
 * them, and starts the history request.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.callGetMyReviewsHistory
class `MyReviewsPresenter$AjcClosure9`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.callGetMyReviewsHistory_aroundBody8(state[0] as MyReviewsPresenter, state[1] as JoinPoint)
        return null
    }
}
