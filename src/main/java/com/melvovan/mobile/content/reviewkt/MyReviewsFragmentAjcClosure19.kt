/*
 * Proceeds into the peekaboo-text setter body with the fragment, the TextView and the join point
 * from state slots 0 to 2; slot 1 must be a TextView, not merely a View.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure19`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.setPeekabooText_aroundBody18(
            state[0] as MyReviewsFragment,
            state[1] as TextView,
            state[2] as JoinPoint
        )
        return null
    }
}
