/*
 * Resumes onDestroyView_aroundBody26 for around advice on the fragment in state slot 0, passing
 * the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val joinPoint = this.state[1] as JoinPoint?
        RewardEarningsFragment.onDestroyView_aroundBody26(
            fragment,
            joinPoint
        )
        // Unit body; the advice gets null.
        return null
    }
}
