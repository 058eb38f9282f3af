/*
 * AspectJ around closure that runs the setReviewsPresenter body when around advice proceeds.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure15`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array carries the fragment, the new presenter and the JoinPoint in that order.
        ReviewsFragment.setReviewsPresenter_aroundBody14(state[0] as ReviewsFragment?, state[1] as ReviewsContract.Reviews.Presenter?, state[2] as JoinPoint?)

        // Setter bodies give no result, so null goes back to the advice.
        return null
    }
}
