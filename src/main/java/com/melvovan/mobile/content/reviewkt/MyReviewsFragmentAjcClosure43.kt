/*
 * Proceeds into the model-binding body with the fragment and join point from state, and returns
 * null in place of a value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure43`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.bindModels_aroundBody42(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
