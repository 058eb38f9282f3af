/*
 * Resumes getApiService_aroundBody2 for around advice and returns whatever that body yields.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure3` (args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // A non-null cast, so a null or non-fragment value in slot 0 throws before the body runs.
        val fragment = this.state[0] as RewardEarningsFragment
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.getApiService_aroundBody2(
            fragment,
            joinPoint
        )
    }
}
