/*
 * Lets AspectJ around advice proceed into the body of GooglePublishTag's hashCode, using the tag
 * and join point captured in state.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `GooglePublishTag$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        // Conversions.intObject boxes the primitive int hash because run must return an object.
        val state = state
        return Conversions.intObject(
            GooglePublishTag.hashCode_aroundBody34(
                state[0] as GooglePublishTag?,
                state[1] as JoinPoint?
            )
        )
    }
}
