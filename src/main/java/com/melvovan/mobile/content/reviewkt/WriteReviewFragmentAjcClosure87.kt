/*
 * Proceed target for setupMovementMethod_aroundBody86: run casts state to fragment, TextView and
 * JoinPoint in order, calls that method and returns null to the advice.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setupMovementMethod_aroundBody86(state[0] as WriteReviewFragment, state[1] as TextView, state[2] as JoinPoint)
        return null
    }
}
