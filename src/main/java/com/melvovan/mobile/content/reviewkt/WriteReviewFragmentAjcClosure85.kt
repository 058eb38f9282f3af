/*
 * Proceed target for setTips_aroundBody84: run forwards the fragment, the View from state[1] and
 * the JoinPoint, then gives the advice null as its result.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setTips_aroundBody84(state[0] as WriteReviewFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
