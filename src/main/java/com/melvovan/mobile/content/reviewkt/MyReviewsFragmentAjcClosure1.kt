/*
 * Lets around advice proceed into the fragment's review-list getter body; the fragment and join
 * point come from the constructor's state array, not from run's argument.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return MyReviewsFragment.getMReviewList_aroundBody0(
            state[0] as MyReviewsFragment,
            state[1] as JoinPoint
        )
    }
}
