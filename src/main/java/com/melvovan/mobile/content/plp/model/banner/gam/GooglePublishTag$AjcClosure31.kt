/*
 * Lets AspectJ around advice proceed into the body of GooglePublishTag's copy$default, using the
 * eleven slots of the state array captured at construction.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `GooglePublishTag$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        // Slots 1 to 7 carry the copy arguments in parameter order. Conversions.intValue unboxes
        // slot 8 because the body takes a primitive int, slot 9 passes through uncast, and slot 10
        // is the join point.
        val state = state
        return GooglePublishTag.`copy$default_aroundBody30`(
            state[0] as GooglePublishTag?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as PageLevelTargeting?,
            state[4] as String?,
            state[5] as String?,
            state[6] as List<*>?,
            state[7] as String?,
            Conversions.intValue(state[8]),
            state[9],
            state[10] as JoinPoint?
        )
    }
}
