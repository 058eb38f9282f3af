/*
 * Resumes `access$getMyReviewsItem$cp_aroundBody18` for around advice and returns its value; state
 * holds no fragment, so the only slot read is the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val joinPoint = this.state[0] as JoinPoint?
        return RewardEarningsFragment.`access$getMyReviewsItem$cp_aroundBody18`(
            joinPoint
        )
    }
}
