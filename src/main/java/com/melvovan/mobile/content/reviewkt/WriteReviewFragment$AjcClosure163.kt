/*
 * Resumes the advised initRewardsEligibility call with the nullable RewardsEligibility taken from
 * state slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.writereview.RewardsEligibility
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure163`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val rewardsEligibility = this.state[1] as RewardsEligibility?
        val thisJoinPoint = this.state[2] as JoinPoint
        // A wrong type in slot 1 fails at the cast above with ClassCastException before the body
        // runs; null is accepted.
        WriteReviewFragment.initRewardsEligibility_aroundBody162(_this, rewardsEligibility, thisJoinPoint)
        return null
    }
}
