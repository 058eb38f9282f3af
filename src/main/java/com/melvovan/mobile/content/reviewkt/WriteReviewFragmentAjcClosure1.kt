/*
 * Runs WriteReviewFragment.getProductImgV_aroundBody0 with the fragment and join point held in
 * slots 0 and 1 of the stored state, and returns its result unchanged.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure1 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.getProductImgV_aroundBody0(state[0] as WriteReviewFragment, state[1] as JoinPoint)
    }
}
