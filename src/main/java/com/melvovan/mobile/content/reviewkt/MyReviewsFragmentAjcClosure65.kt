/*
 * Runs the fragment's setCustomerReviewsSummary body with the nullable CustomerReviewSummary held
 * in the closure state, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.customerreviewsummary.CustomerReviewSummary

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The args parameter of run is not read; every value comes from the state captured when
        // the closure was built.
        val state = state
        MyReviewsFragment.setCustomerReviewsSummary_aroundBody64(
            state[0] as MyReviewsFragment,
            state[1] as CustomerReviewSummary?,
            state[2] as JoinPoint
        )
        return null
    }
}
