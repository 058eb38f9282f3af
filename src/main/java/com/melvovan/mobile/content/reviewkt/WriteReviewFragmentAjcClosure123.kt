/*
 * Runs WriteReviewFragment.handleSaveReviewClick_aroundBody122 with the fragment from state slot 0
 * and the join point from slot 1. run returns null because that body gives nothing back.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure123 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.handleSaveReviewClick_aroundBody122(state[0] as WriteReviewFragment, state[1] as JoinPoint)
        return null
    }
}
