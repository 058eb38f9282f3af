/*
 * Calls WriteReviewFragment.setStars_aroundBody104 with the fragment from state slot 0, slot 1
 * unboxed to Int by Conversions.intValue, and the join point from slot 2, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure105 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setStars_aroundBody104(state[0] as WriteReviewFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
