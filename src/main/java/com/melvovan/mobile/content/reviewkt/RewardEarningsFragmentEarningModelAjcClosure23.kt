/*
 * Resumes EarningModel.hashCode_aroundBody22 for around advice; the body yields a primitive Int,
 * which Conversions.intObject boxes because run must return an object.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RewardEarningsFragment$EarningModel$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = this.state[0] as RewardEarningsFragment.EarningModel
        val joinPoint = this.state[1] as JoinPoint?
        return Conversions.intObject(RewardEarningsFragment.EarningModel.hashCode_aroundBody22(model, joinPoint))
    }
}
