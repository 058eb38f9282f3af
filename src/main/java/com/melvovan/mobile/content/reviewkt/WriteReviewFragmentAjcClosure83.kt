/*
 * AspectJ closure: run calls setupView_aroundBody82 with the fragment, the View at state[1] and
 * the JoinPoint, then returns null to the proceeding advice.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setupView_aroundBody82(state[0] as WriteReviewFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
