/*
 * Resumes EarningModel.getTotal_aroundBody6 for around advice, reading the model from state slot 0
 * and the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningModel$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningModel.getTotal_aroundBody6(model, joinPoint)
    }
}
