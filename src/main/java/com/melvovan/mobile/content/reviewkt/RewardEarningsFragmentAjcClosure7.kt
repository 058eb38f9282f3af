/*
 * Resumes onActivityCreated_aroundBody6 for around advice with the fragment, the nullable
 * saved-state Bundle and the join point, in that slot order.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure7` (args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val savedInstanceState = this.state[1] as Bundle?
        val joinPoint = this.state[2] as JoinPoint?
        RewardEarningsFragment.onActivityCreated_aroundBody6(
            fragment,
            savedInstanceState, joinPoint
        )
        // The body returns nothing, so null goes back.
        return  null
    }
}
