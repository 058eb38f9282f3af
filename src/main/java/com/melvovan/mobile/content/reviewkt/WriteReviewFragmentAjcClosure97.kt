/*
 * Lets an around advice resume onBackArrowPressed by casting the fragment and join point out of
 * state and calling onBackArrowPressed_aroundBody96.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        var joinPoint: JoinPoint = state[1] as JoinPoint
        WriteReviewFragment.onBackArrowPressed_aroundBody96(fragment, joinPoint)
        // Returns null because the body returns nothing.
        return null
    }
}
