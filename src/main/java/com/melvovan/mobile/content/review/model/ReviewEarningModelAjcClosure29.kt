/*
 * Unpacks nine state slots into the receiver, the seven copy arguments and the join point. It then
 * calls copy_aroundBody28 with them in that order and returns the result.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original copy body for the around advice.
class `ReviewEarningModel$AjcClosure29`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        val model = state[0] as ReviewEarningModel
        val productId = state[1] as String?
        val approvedRewarded = Conversions.doubleValue(state[2])
        val upvotedCount = Conversions.intValue(state[3])
        val upvotedRewardPerUnit = Conversions.doubleValue(state[4])
        val totalRewarded = Conversions.doubleValue(state[5])
        val status = state[6] as String?
        val orderDetailsId = state[7] as Int?
        val joinPoint = state[8] as JoinPoint
        return ReviewEarningModel.copy_aroundBody28(model, productId, approvedRewarded, upvotedCount, upvotedRewardPerUnit, totalRewarded, status, orderDetailsId, joinPoint)
    }
}
