/*
 * Runs the fragment's getKoin body and hands its result back from run, unlike the closures for
 * void bodies, which return null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return MyReviewsFragment.getKoin_aroundBody82(state[0] as MyReviewsFragment, state[1] as JoinPoint)
    }
}
