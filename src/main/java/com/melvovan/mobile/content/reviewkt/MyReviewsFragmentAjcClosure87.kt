/*
 * Returns the fragment's adapter as read by the getM_adapter access body, so the caller receives
 * that value instead of null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return MyReviewsFragment.`access$getM_adapter$p_aroundBody86`(state[0] as MyReviewsFragment, state[1] as JoinPoint)
    }
}
