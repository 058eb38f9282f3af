/*
 * Forwards the stored model and join point to getUpvotedCount_aroundBody4 and returns its Int
 * result to the advice.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original getUpvotedCount body for the around advice.
class `ReviewEarningModel$AjcClosure5`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        val model = state[0] as ReviewEarningModel
        val joinPoint = state[1] as JoinPoint
        // run returns Any?, so the primitive int is boxed through Conversions.intObject.
        return Conversions.intObject(ReviewEarningModel.getUpvotedCount_aroundBody4(model, joinPoint))
    }
}
