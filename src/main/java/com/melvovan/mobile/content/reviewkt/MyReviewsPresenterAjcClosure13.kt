/*
 * Passes the presenter, profile and join point from state indices 0 to 2, as packed by
 * handleGetUGCProfile, to its body. A null profile is ignored there.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviews.models.profile.UGCProfile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.handleGetUGCProfile
class `MyReviewsPresenter$AjcClosure13`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.handleGetUGCProfile_aroundBody12(state[0] as MyReviewsPresenter, state[1] as UGCProfile?, state[2] as JoinPoint)
        return null
    }
}
