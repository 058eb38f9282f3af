/*
 * AspectJ around closure that runs the resetReviewsTable body, which needs only the fragment.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure57`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment and the JoinPoint.
        ReviewsFragment.resetReviewsTable_aroundBody56(state[0] as ReviewsFragment?, state[1] as JoinPoint?)

        return null
    }
}
