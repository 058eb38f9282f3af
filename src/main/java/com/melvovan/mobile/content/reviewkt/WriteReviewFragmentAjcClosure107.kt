/*
 * Calls WriteReviewFragment.isFormValid_aroundBody106 with the fragment and join point from state
 * slots 0 and 1. It boxes the Boolean result with Conversions.booleanObject so run can return it
 * as an object.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure107 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        return Conversions.booleanObject(WriteReviewFragment.isFormValid_aroundBody106(state[0] as WriteReviewFragment, state[1] as JoinPoint))
    }
}
