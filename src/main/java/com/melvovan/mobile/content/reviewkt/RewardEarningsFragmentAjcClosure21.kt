/*
 * Resumes `access$setMyReviewsItem$cp_aroundBody20` for around advice with the item from state
 * slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.myreviews.MyReviewsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // No receiver is captured, so the nullable item sits first in state.
        val myReviewsItem = this.state[0] as MyReviewsItem?
        val joinPoint = this.state[1] as JoinPoint?
        RewardEarningsFragment.`access$setMyReviewsItem$cp_aroundBody20`(
            myReviewsItem,
            joinPoint
        )
        return null
    }
}
