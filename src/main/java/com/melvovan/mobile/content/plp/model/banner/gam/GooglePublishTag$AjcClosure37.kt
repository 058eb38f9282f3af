/*
 * Lets AspectJ around advice proceed into the body of GooglePublishTag's equals, taking the tag,
 * the compared object and the join point from state.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `GooglePublishTag$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        // The compared value in slot 1 is passed uncast, and the primitive boolean result is boxed
        // because run returns an object.
        val state = state
        return Conversions.booleanObject(
            GooglePublishTag.equals_aroundBody36(
                state[0] as GooglePublishTag?,
                state[1],
                state[2] as JoinPoint?
            )
        )
    }
}
