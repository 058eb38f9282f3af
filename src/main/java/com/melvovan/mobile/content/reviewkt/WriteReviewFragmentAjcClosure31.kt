/*
 * Proceed target for setReviewTitleTipTV_aroundBody30: run feeds it the fragment, the TextView and
 * the JoinPoint stored in state, then hands null back to the advice instead of a value.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setReviewTitleTipTV_aroundBody30(state[0] as WriteReviewFragment, state[1] as TextView, state[2] as JoinPoint)
        return null
    }
}
