/*
 * Runs WriteReviewFragment.handleCameraResult_aroundBody136 with the fragment from state slot 0
 * and the join point from slot 1. run returns null because that body yields nothing.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure137 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.handleCameraResult_aroundBody136(state[0] as WriteReviewFragment, state[1] as JoinPoint)
        return null
    }
}
