/*
 * Runs WriteReviewFragment.getWarningRatingV_aroundBody12 with the fragment and join point from
 * state slots 0 and 1, and returns whatever it yields, null included.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure13 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getWarningRatingV_aroundBody12(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
