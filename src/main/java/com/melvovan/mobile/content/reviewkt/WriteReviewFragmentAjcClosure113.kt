/*
 * Calls WriteReviewFragment.hasReviewChanged_aroundBody112 with the fragment from slot 0, two
 * nullable strings from slots 1 and 2, and the join point from slot 3. It boxes the Boolean answer
 * with Conversions.booleanObject.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure113 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        return Conversions.booleanObject(WriteReviewFragment.hasReviewChanged_aroundBody112(state[0] as WriteReviewFragment, state[1] as String?, state[2] as String?, state[3] as JoinPoint))
    }
}
