/*
 * Resumes the advised hideRewardsEligibility call, needing only the fragment and join point from
 * the closure state.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure165`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val thisJoinPoint = this.state[1] as JoinPoint
        WriteReviewFragment.hideRewardsEligibility_aroundBody164(_this, thisJoinPoint)
        // Null is handed back to proceed.
        return null
    }
}
