/*
 * Runs EarningModel.component4_aroundBody14 when around advice proceeds, reading the model from
 * slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningModel$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningModel.component4_aroundBody14(model, joinPoint)
    }
}
