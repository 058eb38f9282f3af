/*
 * Proceed target for bindViews_aroundBody78: run passes the fragment, the non-null View from
 * state[1] and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.bindViews_aroundBody78(state[0] as WriteReviewFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
