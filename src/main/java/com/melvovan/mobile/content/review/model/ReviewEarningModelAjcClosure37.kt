/*
 * Forwards the stored model, the object it is compared with and the join point to
 * equals_aroundBody36, then returns the boolean answer.
 */
package com.melvovan.mobile.content.review.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Runs the original equals body for the around advice.
class `ReviewEarningModel$AjcClosure37`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?) : Any? {
        val state = this.state
        val model = state[0] as ReviewEarningModel
        // other is left as Any? without a cast, so null or any type reaches the equals body.
        val other = state[1]
        val joinPoint = state[2] as JoinPoint
        // The primitive boolean is boxed because run returns Any?.
        return Conversions.booleanObject(ReviewEarningModel.equals_aroundBody36(model, other, joinPoint))
    }
}
