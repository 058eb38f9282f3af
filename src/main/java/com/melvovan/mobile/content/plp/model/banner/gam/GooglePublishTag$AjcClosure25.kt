/*
 * Lets AspectJ around advice proceed into the body of GooglePublishTag's component6, using the
 * state array captured at construction.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `GooglePublishTag$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        // The args parameter is ignored, so state must hold the tag at index 0 and the join point
        // at index 1.
        val state = state
        return GooglePublishTag.component6_aroundBody24(
            state[0] as GooglePublishTag?,
            state[1] as JoinPoint?
        )
    }
}
