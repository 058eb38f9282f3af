/*
 * Forwards the stored model and join point to component5_aroundBody22 and returns its double
 * result to the advice.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original component5 body for the around advice.
class `ReviewEarningModel$AjcClosure23`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        val model = state[0] as ReviewEarningModel
        val joinPoint = state[1] as JoinPoint
        // The primitive double is boxed here because run can only return Any?.
        return Conversions.doubleObject(ReviewEarningModel.component5_aroundBody22(model, joinPoint))
    }
}
