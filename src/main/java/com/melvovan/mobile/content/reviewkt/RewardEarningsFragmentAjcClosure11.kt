/*
 * Lets around advice resume initViews_aroundBody10 on the fragment held in state slot 0.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val joinPoint = this.state[1] as JoinPoint?
        RewardEarningsFragment.initViews_aroundBody10(
            fragment,
            joinPoint
        )
        // The body returns nothing, so run hands null back to the advice.
        return null
    }
}
