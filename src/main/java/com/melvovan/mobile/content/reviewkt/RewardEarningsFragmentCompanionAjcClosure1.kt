/*
 * Resumes RewardEarningsFragment.Companion.getMyReviewsItem_aroundBody0 for around advice; slot 0
 * holds the companion object rather than a fragment, slot 1 the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val companion = this.state[0] as RewardEarningsFragment.Companion
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.Companion.getMyReviewsItem_aroundBody0(companion, joinPoint)
    }
}
