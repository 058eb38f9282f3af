/*
 * Resumes Companion.setMyReviewsItem_aroundBody2 for around advice with the companion, a nullable
 * MyReviewsItem and the join point from slots 0 to 2.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.myreviews.MyReviewsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$Companion$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val companion = this.state[0] as RewardEarningsFragment.Companion
        val myReviewsItem = this.state[1] as MyReviewsItem?
        val joinPoint = this.state[2] as JoinPoint?
        RewardEarningsFragment.Companion.setMyReviewsItem_aroundBody2(companion, myReviewsItem, joinPoint)
        // The setter body returns nothing, so run yields null.
        return null
    }
}
