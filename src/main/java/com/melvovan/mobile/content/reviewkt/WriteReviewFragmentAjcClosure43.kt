/*
 * Proceed target for setReviewContentTipTV_aroundBody42: the state array must run fragment,
 * TextView, JoinPoint to match these casts, and run returns null after the call.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setReviewContentTipTV_aroundBody42(state[0] as WriteReviewFragment, state[1] as TextView, state[2] as JoinPoint)
        return null
    }
}
