/*
 * Lets around advice proceed into the fragment's empty-review setter body, with the fragment, the
 * View and the join point in state slots 0 to 2; run then returns null in place of a result.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure11`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.setEmptyReview_aroundBody10(
            state[0] as MyReviewsFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
