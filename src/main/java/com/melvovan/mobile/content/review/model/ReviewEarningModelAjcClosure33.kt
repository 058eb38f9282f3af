/*
 * Holds a model and its join point in state. When run, it forwards them to toString_aroundBody32
 * and returns that string unchanged.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original toString body for the around advice.
class `ReviewEarningModel$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        // Slot 0 must hold the model and slot 1 the join point.
        val model = state[0] as ReviewEarningModel
        val joinPoint = state[1] as JoinPoint
        return ReviewEarningModel.toString_aroundBody32(model, joinPoint)
    }
}
