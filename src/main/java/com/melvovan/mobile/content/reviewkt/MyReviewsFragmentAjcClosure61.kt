/*
 * Runs the fragment's onClick body for the nullable clicked View held at state index 1, passes the
 * join point last, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.onClick_aroundBody60(state[0] as MyReviewsFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
