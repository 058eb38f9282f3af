/*
 * Forwards the nullable SwipeRefreshLayout from the closure state to the fragment's
 * setMSwipeRefreshLayout body, and returns null because that setter yields nothing.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.setMSwipeRefreshLayout_aroundBody6(
            state[0] as MyReviewsFragment,
            state[1] as SwipeRefreshLayout?,
            state[2] as JoinPoint
        )
        return null
    }
}
