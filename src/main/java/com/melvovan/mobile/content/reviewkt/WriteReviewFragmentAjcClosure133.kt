/*
 * Calls WriteReviewFragment.onActivityResult_aroundBody132 with the fragment from slot 0 and the
 * two Int codes unboxed from slots 1 and 2 by Conversions.intValue. It also passes a nullable
 * Intent from slot 3 and the join point from slot 4, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

internal class WriteReviewFragmentAjcClosure133 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.onActivityResult_aroundBody132(state[0] as WriteReviewFragment, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint)
        return null
    }
}
