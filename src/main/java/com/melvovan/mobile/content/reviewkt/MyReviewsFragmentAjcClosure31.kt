/*
 * Proceeds into the presenter getter body and returns its result, with the fragment and join point
 * read from the state array given at construction.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure31`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getMyReviewsPresenter_aroundBody30(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
