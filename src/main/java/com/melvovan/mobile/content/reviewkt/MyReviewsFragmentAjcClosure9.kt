/*
 * Runs the fragment's getEmptyReview body and hands its return value back from run rather than
 * discarding it.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return MyReviewsFragment.getEmptyReview_aroundBody8(state[0] as MyReviewsFragment, state[1] as JoinPoint)
    }
}
