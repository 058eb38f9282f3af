/*
 * Unlike the other closures, this one returns the body's result, the presenter's interactor, which
 * getInteractor then casts. State holds only the presenter at 0 and the join point at 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.getInteractor
class `MyReviewsPresenter$AjcClosure17`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any {
        val state = this.state
        return MyReviewsPresenter.getInteractor_aroundBody16(state[0] as MyReviewsPresenter, state[1] as JoinPoint)
    }
}
