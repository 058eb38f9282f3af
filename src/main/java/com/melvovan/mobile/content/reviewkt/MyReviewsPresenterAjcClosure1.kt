/*
 * Unpacks the state built by MyReviewsPresenter.bind (presenter at 0, view at 1, join point at 2)
 * and calls bind_aroundBody0. The result is always null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.bind
class `MyReviewsPresenter$AjcClosure1`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.bind_aroundBody0(state[0] as MyReviewsPresenter, state[1] as ReviewsContract.MyReviews.View?, state[2] as JoinPoint)
        return null
    }
}
