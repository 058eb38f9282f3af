/*
 * Proceeds into the presenter setter body; slot 1 must implement
 * ReviewsContract.MyReviews.Presenter, with the fragment in slot 0 and the join point in slot 2,
 * and run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure33`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.setMyReviewsPresenter_aroundBody32(
            state[0] as MyReviewsFragment,
            state[1] as ReviewsContract.MyReviews.Presenter,
            state[2] as JoinPoint
        )
        return null
    }
}
