/*
 * Resumes EarningModel.copy_aroundBody16 for around advice, passing the source model, four
 * nullable EarningValue arguments from slots 1 to 4 and the join point from slot 5.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$EarningModel$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        // Slots 2 to 4 are cast inline, keeping argument order.
        val approved = this.state[1] as RewardEarningsFragment.EarningValue?
        return RewardEarningsFragment.EarningModel.copy_aroundBody16(
            model, approved,
            this.state[2] as RewardEarningsFragment.EarningValue?,
            this.state[3] as RewardEarningsFragment.EarningValue?,
            this.state[4] as RewardEarningsFragment.EarningValue?,
            this.state[5] as JoinPoint?)
    }
}
