/*
 * Calls WriteReviewFragment.checkContentError_aroundBody110 with the fragment from state slot 0,
 * slot 1 unboxed to Boolean by Conversions.booleanValue, and the join point from slot 2, then
 * returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure111 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.checkContentError_aroundBody110(state[0] as WriteReviewFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
