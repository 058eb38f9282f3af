/*
 * Resumes EarningModel.`copy$default_aroundBody18` for around advice from eight state slots: the
 * model, four nullable EarningValues, an Int, an object and the join point.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RewardEarningsFragment$EarningModel$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        // Slots are read out of order: the join point comes from slot 7, while slot 5 is unboxed
        // to Int by Conversions and slot 6 passes through uncast.
        val approved = this.state[1] as RewardEarningsFragment.EarningValue?
        val joinPoint = this.state[7] as JoinPoint?
        return RewardEarningsFragment.EarningModel.`copy$default_aroundBody18`(model, approved,
            this.state[2] as RewardEarningsFragment.EarningValue?,
            this.state[3] as RewardEarningsFragment.EarningValue?,
            this.state[4] as RewardEarningsFragment.EarningValue?,
            Conversions.intValue(this.state[5]),
            state[6],
            joinPoint)
    }
}
