/*
 * Runs EarningValue.component3_aroundBody10 when around advice proceeds, using the value held in
 * slot 0 and returning the body's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningValue$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val value = this.state[0] as RewardEarningsFragment.EarningValue
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningValue.component3_aroundBody10(value, joinPoint)
    }
}
