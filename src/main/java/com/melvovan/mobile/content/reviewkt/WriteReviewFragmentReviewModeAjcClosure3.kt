/*
 * Lets an around advice resume ReviewMode.valueOf. run casts the name and join point from state
 * and returns the body's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$ReviewMode$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The name is cast as nullable, so a null name reaches the body unchanged.
        var value: String? = state[0] as String?
        var joinPoint: JoinPoint = state[1] as JoinPoint
        return WriteReviewFragment.ReviewMode.valueOf_aroundBody2(value, joinPoint)
    }
}
