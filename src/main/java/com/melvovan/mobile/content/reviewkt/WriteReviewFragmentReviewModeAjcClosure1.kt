/*
 * Lets an around advice resume ReviewMode.values and returns the body's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$ReviewMode$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // values is static, so state holds only the join point, at index 0.
        var joinPoint: JoinPoint = state[0] as JoinPoint
        return WriteReviewFragment.ReviewMode.values_aroundBody0(joinPoint)
    }
}
