/*
 * Reads the presenter at state index 0 and the join point at 1, as unbind packed them. It then
 * calls unbind_aroundBody2, which clears the view.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around closure running the body of MyReviewsPresenter.unbind
class `MyReviewsPresenter$AjcClosure3`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.unbind_aroundBody2(state[0] as MyReviewsPresenter, state[1] as JoinPoint)
        return null
    }
}
