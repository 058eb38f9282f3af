/*
 * Reads the presenter, summary and join point from state indices 0 to 2, matching the order used
 * by handleGetMyReviewsHistoryResult. The body skips a null summary, and run always returns null.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.handleGetMyReviewsHistoryResult
class `MyReviewsPresenter$AjcClosure15`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.handleGetMyReviewsHistoryResult_aroundBody14(state[0] as MyReviewsPresenter, state[1] as CustomerReviewSummary?, state[2] as JoinPoint)
        return null
    }
}
