/*
 * Resumes EarningValue.getText_aroundBody0 for around advice on the EarningValue in slot 0,
 * passing the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningValue$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val value = this.state[0] as RewardEarningsFragment.EarningValue
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningValue.getText_aroundBody0(value, joinPoint)
    }
}
