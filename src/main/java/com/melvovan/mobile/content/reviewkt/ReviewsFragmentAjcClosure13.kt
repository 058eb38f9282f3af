/*
 * AspectJ around closure that proceeds into getReviewsPresenter_aroundBody12 and returns the
 * presenter it produces.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure13`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // Index 0 is the fragment and index 1 the JoinPoint.
        return ReviewsFragment.getReviewsPresenter_aroundBody12(state[0] as ReviewsFragment?, state[1] as JoinPoint?)
    }
}
