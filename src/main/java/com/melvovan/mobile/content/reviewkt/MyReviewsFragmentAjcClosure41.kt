/*
 * Proceeds into the view-binding body, passing the fragment, the View and the join point from
 * state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure41`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.bindViews_aroundBody40(
            state[0] as MyReviewsFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
