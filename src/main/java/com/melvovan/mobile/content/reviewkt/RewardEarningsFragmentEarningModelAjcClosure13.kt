/*
 * Lets around advice proceed into EarningModel.component3_aroundBody12 with the model and join
 * point kept in state, returning its value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningModel$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val joinPoint = this.state[1] as JoinPoint?
        return RewardEarningsFragment.EarningModel.component3_aroundBody12(model, joinPoint)
    }
}
