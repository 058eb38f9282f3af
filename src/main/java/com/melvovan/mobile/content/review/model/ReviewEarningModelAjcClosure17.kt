/*
 * Forwards the stored model and join point to component2_aroundBody16 and returns its double
 * result to the advice.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original component2 body for the around advice.
class `ReviewEarningModel$AjcClosure17`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        val model = state[0] as ReviewEarningModel
        val joinPoint = state[1] as JoinPoint
        // run must return Any?, so the primitive double is boxed into a Double by Conversions
        // before it leaves.
        return Conversions.doubleObject(ReviewEarningModel.component2_aroundBody16(model, joinPoint))
    }
}
