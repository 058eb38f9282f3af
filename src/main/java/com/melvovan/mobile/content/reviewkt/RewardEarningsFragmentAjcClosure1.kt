/*
 * Replays getBinding_aroundBody0 when AspectJ around advice proceeds; run ignores its args
 * parameter and reads the fragment and join point from the state array given to the constructor.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.getBinding_aroundBody0(fragment, joinPoint)
    }
}
