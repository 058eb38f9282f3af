/*
 * Reads the presenter at state index 0 and the join point at 1, as callGetUGCProfile packed them,
 * and starts the profile request.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.callGetUGCProfile
class `MyReviewsPresenter$AjcClosure7`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.callGetUGCProfile_aroundBody6(state[0] as MyReviewsPresenter, state[1] as JoinPoint)
        return null
    }
}
