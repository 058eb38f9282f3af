/*
 * Unpacks eleven state slots: the receiver, seven copy arguments, a default mask, a marker and the
 * join point. It forwards them in that order to copy$default_aroundBody30 and returns its result.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original copy$default body (copy with a default-argument mask) for the around advice.
class `ReviewEarningModel$AjcClosure31`(args: Array<Any?>?) : AroundClosure(args) {

    /**
     * The throws clause tells Java callers that run may throw any Throwable raised by the body.
     */
    @Throws(Throwable::class)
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
        val mask = Conversions.intValue(state[8])
        // The marker is neither cast nor checked and is forwarded as is.
        val marker = state[9]
        // The join point is last, at index 10, so adding a parameter shifts this index.
        val joinPoint = state[10] as JoinPoint
        return ReviewEarningModel.`copy$default_aroundBody30`(model, productId, approvedRewarded, upvotedCount, upvotedRewardPerUnit, totalRewarded, status, orderDetailsId, mask, marker, joinPoint)
    }
}
