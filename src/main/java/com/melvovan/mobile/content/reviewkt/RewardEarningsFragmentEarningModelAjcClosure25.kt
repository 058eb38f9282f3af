/*
 * Resumes EarningModel.equals_aroundBody24 for around advice, comparing the model in slot 0 with
 * the untyped value in slot 1, and boxes the Boolean result with Conversions.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RewardEarningsFragment$EarningModel$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val other: Any? = this.state[1]
        val joinPoint = this.state[2] as JoinPoint?
        return Conversions.booleanObject(RewardEarningsFragment.EarningModel.equals_aroundBody24(model, other, joinPoint))
    }
}
