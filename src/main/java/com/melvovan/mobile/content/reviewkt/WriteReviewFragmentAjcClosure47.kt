/*
 * Proceed target for setWarningContentTV_aroundBody46: run unpacks the fragment, TextView and
 * JoinPoint from state, calls the body, and returns null as the advice's proceed result.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setWarningContentTV_aroundBody46(state[0] as WriteReviewFragment, state[1] as TextView, state[2] as JoinPoint)
        return null
    }
}
