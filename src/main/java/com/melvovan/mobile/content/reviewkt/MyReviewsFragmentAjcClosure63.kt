/*
 * Passes the nullable UGCProfile at state index 1 to the fragment's setUGCProfile body; the casts
 * succeed only while the state array keeps the fragment, profile, join point order.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.profile.UGCProfile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.setUGCProfile_aroundBody62(
            state[0] as MyReviewsFragment,
            state[1] as UGCProfile?,
            state[2] as JoinPoint
        )
        return null
    }
}
