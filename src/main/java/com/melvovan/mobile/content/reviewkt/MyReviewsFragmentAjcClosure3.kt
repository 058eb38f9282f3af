/*
 * Proceeds into the review-list setter body with the fragment, the ListView and the join point
 * from state slots 0 to 2, returning null; slot 1 must be a ListView.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.ListView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.setMReviewList_aroundBody2(
            state[0] as MyReviewsFragment,
            state[1] as ListView,
            state[2] as JoinPoint
        )
        return null
    }
}
