/*
 * Proceed target for setContentView_aroundBody66: the value at state[1] must be a ScrollView,
 * passed along with the fragment and the JoinPoint, and run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.ScrollView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setContentView_aroundBody66(state[0] as WriteReviewFragment, state[1] as ScrollView, state[2] as JoinPoint)
        return null
    }
}
