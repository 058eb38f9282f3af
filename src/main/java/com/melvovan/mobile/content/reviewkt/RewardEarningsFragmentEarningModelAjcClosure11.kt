/*
 * Lets around advice proceed into EarningModel.component2_aroundBody10, using the model from slot
 * 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningModel$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningModel.component2_aroundBody10(model, joinPoint)
    }
}
