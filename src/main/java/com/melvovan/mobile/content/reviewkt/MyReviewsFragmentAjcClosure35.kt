/*
 * Proceeds into the fragment's attach body with the fragment, the Context it attaches to and the
 * join point from state, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure35`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.onAttach_aroundBody34(
            state[0] as MyReviewsFragment,
            state[1] as Context,
            state[2] as JoinPoint
        )
        return null
    }
}
